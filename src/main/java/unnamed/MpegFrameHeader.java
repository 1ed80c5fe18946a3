/*
 * Parses a 32-bit MPEG audio frame header into version, layer, sample rate, bitrate, samples per
 * frame, frame size and channel count. parseHeader first rejects headers with a bad sync or with
 * reserved version, layer, bitrate or sample-rate bits, before assigning any field. The table
 * lookups and frame-size formula then depend on the version and layer codes. Fields hold the
 * values of the last header that parsed successfully.
 */
package unnamed;

public final class MpegFrameHeader {
    public int version;
    public String layer;
    public int frameSize;
    public int sampleRate;
    public int channelCount;
    public int bitrate;
    public int samplesPerFrame;

    public MpegFrameHeader() {}

    public final boolean parseHeader(int header) {
        // The top 11 bits must all be set (frame sync)
        if ((header & ~0x1fffff) != -2097152) return false;
        // In the version code, 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
        int versionBits = header >>> 19 & 3;
        if (versionBits == 1) return false;
        // In the layer code, 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
        int layerBits = header >>> 17 & 3;
        if (layerBits == 0) return false;
        int bitrateIndex = header >>> 12 & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 15) return false;
        int sampleRateIndex = header >>> 10 & 3;
        if (sampleRateIndex == 3) return false;
        this.version = versionBits;
        // The layer name index is reversed from the code: code 3 reads entry 0 and code 1 reads
        // entry 2.
        this.layer = MpegTables.layerNames[3 - layerBits];
        int sampleRate = MpegTables.sampleRates[sampleRateIndex];
        this.sampleRate = sampleRate;
        // The table rate is for MPEG-1; it is halved for MPEG-2 and quartered for MPEG-2.5, so a
        // table value of 44100 becomes 22050 or 11025.
        if (versionBits == 2) {
            sampleRate /= 2;
            this.sampleRate = sampleRate;
        } else if (versionBits == 0) {
            sampleRate /= 4;
            this.sampleRate = sampleRate;
        }
        int padding = header >>> 9 & 1;
        int samples = 1152;
        if (layerBits != 1) {
            if (layerBits != 2) {
                if (layerBits != 3) {
                    Checks.fail();
                    return false;
                }
                samples = 384;
            }
        } else if (versionBits != 3) {
            samples = 576;
        }
        this.samplesPerFrame = samples;
        if (layerBits == 3) {
            int bitrate;
            if (versionBits == 3) {
                // Bitrate tables have no entry for index 0, which was rejected above, so the
                // lookup uses bitrateIndex - 1.
                bitrate = MpegTables.bitratesV1Layer1[bitrateIndex - 1];
            } else {
                bitrate = MpegTables.bitratesV2Layer1[bitrateIndex - 1];
            }
            this.bitrate = bitrate;
            this.frameSize = (bitrate * 12 / sampleRate + padding) * 4;
        } else if (versionBits == 3) {
            int bitrate;
            if (layerBits == 2) {
                bitrate = MpegTables.bitratesV1Layer2[bitrateIndex - 1];
            } else {
                bitrate = MpegTables.bitratesV1Layer3[bitrateIndex - 1];
            }
            this.bitrate = bitrate;
            this.frameSize = FrameMath.mulDivAdd(bitrate, 144, sampleRate, padding);
        } else {
            // For MPEG-2 and 2.5, every layer reads the same bitrate table; Layer III passes 72
            // where the other layers pass 144.
            this.frameSize = FrameMath.mulDivAdd(layerBits == 1 ? 72 : 144,
                    this.bitrate = MpegTables.bitratesV2[bitrateIndex - 1], sampleRate, padding);
        }
        // A channel mode of 3 in bits 6 and 7 means one channel; every other mode counts as two.
        this.channelCount = (header >> 6 & 3) == 3 ? 1 : 2;
        return true;
    }

    public MpegFrameHeader(int i) {}
}
