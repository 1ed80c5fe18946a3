/*
 * Lookup tables for decoding MPEG audio frame headers: layer MIME names, base sample rates and
 * 14-entry bitrate lists for each version and layer. Scaling the base rates gives 22050, 24000 and
 * 16000 for MPEG-2, and 11025, 12000 and 8000 for MPEG-2.5.
 */
package unnamed;

/** The MPEG audio header tables (ISO/IEC 11172-3, 13818-3). Bitrates are in bits per second. */
public final class MpegTables {
    private MpegTables() {}

    /** Indexed by 3 minus the layer bits: layer I, II, III. */
    public static final String[] layerNames = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /** MPEG-1 rates; MPEG-2 halves them and MPEG-2.5 quarters them. */
    public static final int[] sampleRates = {44100, 48000, 32000};

    /**
     * Entry n-1 is the rate for header bitrate index n, from 1 to 14; index 9 here gives 288000.
     */
    public static final int[] bitratesV1Layer1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000,
            256000, 288000, 320000, 352000, 384000, 416000, 448000};

    public static final int[] bitratesV2Layer1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 144000, 160000, 176000, 192000, 224000, 256000};

    public static final int[] bitratesV1Layer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000, 384000};

    /**
     * Example: bitrate index 9 in an MPEG-1 layer III header reads entry 8, which is 128000.
     */
    public static final int[] bitratesV1Layer3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 160000, 192000, 224000, 256000, 320000};

    /** MPEG-2 and 2.5, layers II and III. */
    public static final int[] bitratesV2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000};
}
