package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {

    @Test
    public void mpegHeaderParsesMpeg1Layer3() {
        MpegFrameHeader header = new MpegFrameHeader();
        assertTrue(header.parseHeader(0xFFFB9064));
        assertEquals(3, header.version);
        assertEquals("audio/mpeg", header.layer);
        assertEquals(44100, header.sampleRate);
        assertEquals(128000, header.bitrate);
        assertEquals(417, header.frameSize);
        assertEquals(1152, header.samplesPerFrame);
        assertEquals(2, header.channelCount);
        assertFalse(header.parseHeader(0x7FFB9064)); // no sync
        assertFalse(header.parseHeader(0xFFEB9064)); // reserved version
        assertFalse(header.parseHeader(0xFFFBF064)); // bad bitrate index
    }

    @Test
    public void mpegHeaderTablesCoverVersionsAndLayers() {
        MpegFrameHeader header = new MpegFrameHeader();
        assertTrue(header.parseHeader(0xFFF786C0)); // MPEG-2 layer I, padded, mono
        assertEquals("audio/mpeg-L1", header.layer);
        assertEquals(24000, header.sampleRate);
        assertEquals(128000, header.bitrate);
        assertEquals(260, header.frameSize);
        assertEquals(384, header.samplesPerFrame);
        assertEquals(1, header.channelCount);
        assertTrue(header.parseHeader(0xFFFDA400)); // MPEG-1 layer II
        assertEquals("audio/mpeg-L2", header.layer);
        assertEquals(192000, header.bitrate);
        assertEquals(576, header.frameSize);
        assertEquals(1152, header.samplesPerFrame);
        assertTrue(header.parseHeader(0xFFE35800)); // MPEG-2.5 layer III
        assertEquals(8000, header.sampleRate);
        assertEquals(40000, header.bitrate);
        assertEquals(360, header.frameSize);
        assertEquals(576, header.samplesPerFrame);
    }

    @Test
    public void nalUnitGrowsOnlyWhileFilling() {
        NalUnitBuffer unit = new NalUnitBuffer(5, 2);
        byte[] bytes = {9, 8, 7, 6, 5, 4};
        unit.appendData(0, bytes, 6);
        assertEquals(0, unit.size);
        unit.startNalUnit();
        unit.appendData(1, bytes, 6);
        assertEquals(8, unit.size);
        assertArrayEquals(new byte[] {0, 0, 1, 8, 7, 6, 5, 4}, Arrays.copyOf(unit.data, 8));
        unit.isFilling = false;
        unit.appendData(0, bytes, 6);
        assertEquals(8, unit.size);
    }

    @Test
    public void seekMapInterpolatesAndClampsAtTheEnds() {
        TimestampSeekMap map = new TimestampSeekMap(new TimestampAdjuster(1_000_000), 10_000_000, 1000, 11000, 1_000_000, 11_000_000);
        assertTrue(map.isSeekable());
        assertEquals(10_000_000, map.getDurationUs());
        SeekPoints points = map.getSeekPoints(4_000_000);
        assertSame(points.first, points.second);
        assertEquals(4_000_000, points.first.timeUs);
        assertEquals(5000, points.first.position);
        assertEquals(1000, map.getSeekPoints(-5_000_000).first.position);
        assertEquals(10999, map.getSeekPoints(50_000_000).first.position);
    }

    @Test
    public void ttmlStyleTakesWhatItLacksFromAncestor() {
        TtmlStyle ancestor = new TtmlStyle();
        ancestor.bold = 0;
        ancestor.italic = 1;
        ancestor.fontFamily = "serif";
        ancestor.id = "parent";
        ancestor.color = 0xFF00FF00;
        ancestor.hasColor = true;
        TtmlStyle child = new TtmlStyle();
        child.bold = 1;
        child.merge(ancestor);
        assertEquals(1, child.bold);
        assertEquals(1, child.italic);
        assertEquals("serif", child.fontFamily);
        assertEquals(0xFF00FF00, child.color);
        assertNull(child.id);
    }

    @Test
    public void sparseCursorFindsSpanValueBothWays() {
        SparseArrayCursor cursor = new SparseArrayCursor();
        cursor.entries.put(0, "a");
        cursor.entries.put(10, "b");
        cursor.entries.put(20, "c");
        assertEquals("a", cursor.findValue(5));
        assertEquals("c", cursor.findValue(25));
        assertEquals("b", cursor.findValue(10));
        assertEquals("a", cursor.findValue(3));
    }

    @Test
    public void slowMotionSegmentsRejectOverlap() {
        ArrayList segments = new ArrayList(Arrays.asList(new MotionSegment(0, 100), new MotionSegment(100, 200)));
        assertEquals(segments, new SlowMotionSegments(segments).segments);
        ArrayList overlapping = new ArrayList(Arrays.asList(new MotionSegment(0, 100), new MotionSegment(99, 200)));
        assertThrows(IllegalArgumentException.class, () -> new SlowMotionSegments(overlapping));
    }

    @Test
    public void playbackPositionComparesByValue() {
        PlaybackPosition a = new PlaybackPosition(null, 2, null, "p", 0, 1500, 1500, -1, -1);
        PlaybackPosition b = new PlaybackPosition(null, 2, null, "p", 0, 1500, 1500, -1, -1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new PlaybackPosition(null, 2, null, "p", 0, 1600, 1500, -1, -1));
    }

    @Test
    public void webpExtractorSniffsAndReadsOneSample() {
        byte[] file = "RIFF\u0008\0\0\0WEBPVP8 data".getBytes(StandardCharsets.ISO_8859_1);
        RiffImageExtractor extractor = new RiffImageExtractor();
        assertTrue(extractor.sniff(new DataReader(file)));
        assertFalse(extractor.sniff(new DataReader("RIFF\0\0\0\0WAVE".getBytes(StandardCharsets.ISO_8859_1))));
        ExtractorOutput output = new ExtractorOutput();
        extractor.init(output);
        DataReader input = new DataReader(file);
        while (extractor.read(input, new PositionHolder()) == 0) {
        }
        assertEquals("", output.sampleMimeType);
        assertEquals(1, output.samples.size());
        assertArrayEquals(file, (byte[]) output.samples.get(0));
        assertEquals(0L, output.sampleTimesUs.get(0));
    }

    @Test
    public void sdkCompatGivesNewExtractorListsByVersion() {
        assertTrue(new SdkCompat(7).createExtractors()[0] instanceof Version7Extractor);
        assertTrue(new SdkCompat(8).createExtractors()[0] instanceof Version8Extractor);
        Extractor[] first = SdkCompat.instance1.createExtractors();
        assertEquals(EmptyExtractor.class, first[0].getClass());
        assertNotSame(first[0], SdkCompat.instance1.createExtractors()[0]);
    }

    @Test
    public void sessionConfigComparesAndPrintsItsFields() {
        SessionConfig config = new SessionConfig(true, 3, 1, 0, 2, 1, false);
        assertEquals(config, new SessionConfig(true, 3, 1, 0, 2, 1, false));
        assertEquals(config.hashCode(), new SessionConfig(true, 3, 1, 0, 2, 1, false).hashCode());
        assertNotEquals(config, new SessionConfig(true, 3, 2, 0, 2, 1, false));
        assertEquals("SessionConfig(manageAudioFocus=true, audioMode=3, focusMode=1, audioStreamType=0,"
                + " audioAttributeUsageType=2, audioAttributeContentType=1, forceHandleAudioRouting=false)", config.toString());
    }
}
