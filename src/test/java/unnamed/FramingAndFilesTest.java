/*
 * Checks several pieces: an HTTP/2 stream sink's DATA frames and its flow-control waits, the
 * standard Base64 alphabet and TLS connection-spec matching. It also covers a set of file and
 * stream helpers. The frame tests decode the bytes written to the connection's stream with
 * frames(), so each assertion states the exact sequence of frames sent.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
public class FramingAndFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each DATA frame as "length/flags/stream". */
    private static List<String> frames(byte[] bytes) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < bytes.length; ) {
            // Each frame begins with a 9-byte header: a 24-bit length, a type byte that must be 0
            // for DATA, a flags byte and a 32-bit stream id; the loop then skips the payload.
            int length = (bytes[i] & 0xff) << 16 | (bytes[i + 1] & 0xff) << 8 | bytes[i + 2] & 0xff;
            assertEquals(0, bytes[i + 3]);
            result.add(length + "/" + bytes[i + 4] + "/" + ByteBuffer.wrap(bytes, i + 5, 4).getInt());
            i += 9 + length;
        }
        return result;
    }

    @Test
    public void framingSinkSendsDataFramesAndEndsTheStreamOnClose() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Http2Connection connection = new Http2Connection(out);
        Http2Stream stream = new Http2Stream(connection, 3, 65535);
        // Writing only buffers data; nothing reaches the connection until flush.
        stream.sink.writeBuffer(new Buffer().write(new byte[100]), 100);
        assertEquals(0, out.size());
        stream.sink.flush();
        assertEquals(List.of("100/0/3"), frames(out.toByteArray()));
        stream.sink.close();
        // Closing sends an empty frame with flag 1 (END_STREAM) and removes stream 3 from the
        // connection.
        assertEquals(List.of("100/0/3", "0/1/3"), frames(out.toByteArray()));
        assertFalse(connection.streams.containsKey(3));
        // Flushing a closed sink throws.
        assertThrows(IllegalStateException.class, stream.sink::flush);
        // A reset stream with nothing buffered ends without a frame.
        Http2Stream reset = new Http2Stream(connection, 7, 65535);
        reset.errorCode = 8;
        reset.sink.close();
        // Still two frames, so stream 7 wrote nothing.
        assertEquals(2, frames(out.toByteArray()).size());
    }

    @Test
    public void framingSinkWaitsForTheFlowControlWindow() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Stream 5 starts with a write window of only 10 bytes.
        Http2Stream stream = new Http2Stream(new Http2Connection(out), 5, 10);
        stream.sink.writeBuffer(new Buffer().write(new byte[25]), 25);
        // close flushes 25 buffered bytes and blocks once the window is used up, so it runs on its
        // own thread.
        Thread writer = new Thread(stream.sink::close);
        writer.start();
        while (frames(out.toByteArray()).isEmpty()) {
            Thread.sleep(10);
        }
        // The extra wait shows that no second frame appears while the window stays at 0.
        Thread.sleep(100);
        assertEquals(List.of("10/0/5"), frames(out.toByteArray()));
        // The window is raised under the stream's monitor, and notifyAll wakes the writer waiting
        // on it.
        synchronized (stream) {
            stream.writeWindow += 15;
            stream.notifyAll();
        }
        writer.join(5000);
        // The remaining 15 bytes go out in one frame that also carries END_STREAM, so close sends
        // no separate empty frame here.
        assertEquals(List.of("10/0/5", "15/1/5"), frames(out.toByteArray()));
    }

    @Test
    public void base64AlphabetIsTheStandardOne() {
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
                new String(Base64Tables.STANDARD_ALPHABET, StandardCharsets.US_ASCII));
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void tlsSpecNeedsASharedProtocolAndSuite() throws Exception {
        // Conscrypt is off, so this socket comes from the JDK's own TLS provider.
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        socket.setEnabledProtocols(new String[]{"TLSv1.2"});
        socket.setEnabledCipherSuites(new String[]{"TLS_DHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"});
        // COMPATIBLE_TLS matches when the socket shares a protocol and at least one cipher suite
        // with it; CLEARTEXT does not match this TLS socket.
        assertTrue(ConnectionSpec.COMPATIBLE_TLS.isCompatible(socket));
        assertFalse(ConnectionSpec.CLEARTEXT.isCompatible(socket));
        socket.setEnabledCipherSuites(new String[]{"TLS_DHE_RSA_WITH_AES_128_GCM_SHA256"});
        // Without the ECDHE suite no suite is shared, so the spec no longer matches.
        assertFalse(ConnectionSpec.COMPATIBLE_TLS.isCompatible(socket));
    }

    @Test
    public void streamsAndFiles() throws Exception {
        File file = folder.newFile();
        try (FileChannelWrapper channel = new FileChannelWrapper(new FileOutputStream(file))) {
            channel.write(ByteBuffer.wrap("hello".getBytes()));
            // Moving back to position 1 makes the next write overwrite bytes 1 and 2 rather than
            // append.
            channel.setPosition(1);
            channel.write(ByteBuffer.wrap("EY".getBytes()));
        }
        assertEquals("hEYlo", new String(Files.readAllBytes(file.toPath())));

        CountingOutputStream counter = new CountingOutputStream(0);
        counter.write(7);
        counter.write(new byte[4]);
        counter.write(new byte[6], 2, 4);
        // Offset 2 plus length 5 runs past the end of a 6-byte array, so the write throws and the
        // count stays unchanged.
        assertThrows(IndexOutOfBoundsException.class, () -> counter.write(new byte[6], 2, 5));
        // 1 + 4 + 4 bytes from the three valid writes.
        assertEquals(9, counter.count);

        assertEquals("a -> b: busy", new FileOperationException(new File("a"), new File("b"), "busy").getMessage());
        // Without a second file the message has no arrow.
        assertEquals("a: busy", new FileOperationException(new File("a"), null, "busy").getMessage());
    }

    @Test
    public void miscHelperRenamesDeletesAndEmptiesFolders() throws Exception {
        MiscHelper files = new MiscHelper(0);
        File source = folder.newFile("source");
        File target = folder.newFile("target");
        Files.write(source.toPath(), "new".getBytes());
        // renameFile replaces the already existing target.
        files.renameFile(source, target);
        assertFalse(source.exists());
        assertEquals("new", new String(Files.readAllBytes(target.toPath())));
        // source no longer exists, so a second rename fails.
        assertThrows(IOException.class, () -> files.renameFile(source, target));

        File dir = folder.newFolder("dir");
        new File(dir, "sub").mkdir();
        new File(dir, "sub/leaf").createNewFile();
        // deleteFile refuses a directory that still has contents, and the message names that
        // directory.
        IOException failure = assertThrows(IOException.class, () -> files.deleteFile(dir));
        assertEquals("failed to delete " + dir, failure.getMessage());
        // deleteContents removes sub together with its leaf, but keeps dir itself.
        files.deleteContents(dir);
        assertEquals(0, dir.list().length);
        // target is a regular file, so it has no contents to list and deleteContents throws.
        assertThrows(IOException.class, () -> files.deleteContents(target));
    }

    @Test
    public void miscHelperWritesAnExtensionField() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStreamWriter writer = new CodedOutputStreamWriter(new CodedOutputStream(out));
        MiscHelper.writeExtension(writer, new AbstractMap.SimpleEntry<>(new ExtensionDescriptor(FieldType.SINT32), -2));
        // A tag is the field number shifted left by 3 with the wire type in the low bits. The
        // SINT32 tag therefore ends in varint type 0 (0x98), and the STRING tag in
        // length-delimited type 2 (0x9a), followed by the length 2.
        MiscHelper.writeExtension(writer, new AbstractMap.SimpleEntry<>(new ExtensionDescriptor(FieldType.STRING), "ok"));
        // field 32149011: varint tag 0x98 0xe1 0xd1 0x7a, zigzag(-2) = 3; then the string tag
        assertArrayEquals(new byte[]{(byte) 0x98, (byte) 0xe1, (byte) 0xd1, 0x7a, 3,
                (byte) 0x9a, (byte) 0xe1, (byte) 0xd1, 0x7a, 2, 'o', 'k'}, out.toByteArray());
    }

    @Test
    public void miscHelperPrefersTheLocalModuleVersion() {
        int[] local = {4};
        ModuleVersions versions = new ModuleVersions() {
            public int getLocalVersion(Context context, String moduleId) {
                return local[0];
            }

            public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
                return 9;
            }
        };
        // With a local version above 0, the local module is chosen (selection -1), and the remote
        // version is not looked up, so it stays 0.
        SelectionResult choice = MiscHelper.FIRST.selectModule(null, "m", versions);
        assertEquals("4 0 -1", choice.localVersion + " " + choice.remoteVersion + " " + choice.selection);
        local[0] = 0;
        choice = MiscHelper.FIRST.selectModule(null, "m", versions);
        // With local version 0, the remote version 9 is fetched and selected (selection 1).
        assertEquals("0 9 1", choice.localVersion + " " + choice.remoteVersion + " " + choice.selection);
    }
}
