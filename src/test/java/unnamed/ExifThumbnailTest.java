/*
 * Builds JPEG files in memory, one carrying an EXIF APP1 segment with an orientation tag and an
 * embedded thumbnail. Each file is written to a temporary folder, and LocalExifThumbnailProducer
 * runs on its file URI. The consumer records each result as rotation, width, height and format,
 * and the listener records the extra map passed when the producer finishes. The tests compare both
 * lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExifThumbnailTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final List<Object> results = new ArrayList<>();
    private final List<Map> extras = new ArrayList<>();

    /**
     * Encodes a blank RGB image of the given size as JPEG through ImageIO.
     */
    private static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** A JPEG whose APP1 segment holds orientation 6 and a 4x3 JPEG thumbnail. */
    private static byte[] jpegWithThumbnail() throws IOException {
        byte[] thumbnail = jpeg(4, 3);
        byte[] image = jpeg(40, 30);
        // The TIFF block has an 8-byte header and IFD0 at offset 8 with one entry (8 + 2 + 12 + 4
        // = 26, where IFD1 starts). IFD1 has two entries (26 + 2 + 24 + 4 = 56), so the thumbnail
        // bytes begin at offset 56.
        ByteBuffer tiff = ByteBuffer.allocate(56 + thumbnail.length);
        // "MM" selects big-endian order, matching ByteBuffer's default, followed by 42 and the
        // first IFD offset 8.
        tiff.put(new byte[] {'M', 'M', 0, 42}).putInt(8);
        // Tag 0x0112 is orientation, type 3 a SHORT holding 6 padded to four bytes, and the IFD
        // ends with 26, the offset of the next IFD.
        tiff.putShort((short) 1).putShort((short) 0x0112).putShort((short) 3).putInt(1).putShort((short) 6).putShort((short) 0).putInt(26);
        // IFD1's two LONG entries give the thumbnail's offset (56) and, on the next line, its
        // length; a next-IFD offset of 0 then ends the chain.
        tiff.putShort((short) 2).putShort((short) 0x0201).putShort((short) 4).putInt(1).putInt(56);
        tiff.putShort((short) 0x0202).putShort((short) 4).putInt(1).putInt(thumbnail.length).putInt(0);
        tiff.put(thumbnail);
        // Space for the SOI marker, the APP1 marker with its length, the Exif identifier, the TIFF
        // block and the main image minus its own SOI.
        ByteBuffer file = ByteBuffer.allocate(2 + 4 + 6 + tiff.capacity() + image.length - 2);
        // The APP1 length counts its own two bytes plus the identifier and the TIFF block, but not
        // the marker.
        file.put(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1}).putShort((short) (2 + 6 + tiff.capacity()));
        // The main image is copied from offset 2 so that the file has a single SOI at its start.
        file.put(new byte[] {'E', 'x', 'i', 'f', 0, 0}).put(tiff.array()).put(image, 2, image.length - 2);
        return file.array();
    }

    private void produce(byte[] bytes) throws IOException {
        File file = folder.newFile("image.jpg");
        Files.write(file.toPath(), bytes);
        ProducerContext context = new ProducerContext(RuntimeEnvironment.getApplication().getContentResolver(), new ObjectHolder(23, null, new BufferPool()));
        ResultConsumer consumer = new ResultConsumer() {
            @Override
            public void onNewResult(Object result) {
                ImageResult image = (ImageResult) result;
                results.add(image == null ? null : Arrays.asList(image.rotation, image.width, image.height, image.format));
            }

            @Override
            public void onFailure(Throwable throwable) {
                results.add(throwable);
            }
        };
        RunListener listener = new RunListener() {
            @Override
            public void onProducerFinish(RequestContext requestContext, String producerName, Map extraMap) {
                extras.add(extraMap);
            }

            @Override
            public void onProducerFailure(RequestContext requestContext, String producerName, Throwable throwable) {
            }
        };
        new LocalExifThumbnailProducer(context, consumer, listener, new RequestContext("1"), new ImageRequest(Uri.fromFile(file))).run();
    }

    @Test
    public void readsTheEmbeddedThumbnailWithRotationAndSize() throws IOException {
        produce(jpegWithThumbnail());
        // Orientation 6 comes out as a rotation of 90, with the thumbnail's own 4x3 size rather
        // than the image's 40x30.
        assertEquals(Arrays.asList(Arrays.asList(90, 4, 3, "JPEG")), results);
        assertEquals("true", extras.get(0).get("createdThumbnail"));
    }

    @Test
    public void givesNullWithoutAThumbnail() throws IOException {
        produce(jpeg(40, 30));
        // Without a thumbnail the consumer still gets one result, null, and the producer reports
        // createdThumbnail as "false".
        assertNull(results.get(0));
        assertEquals("false", extras.get(0).get("createdThumbnail"));
    }
}
