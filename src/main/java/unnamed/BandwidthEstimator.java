/*
 * Holds the state of a byte-count bandwidth estimate: counters for the current sample and for
 * totals, a percentile window, and the current network type and country. Initial estimates come
 * from a per-network-type map with a fixed default.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Estimates bandwidth from transferred bytes. A network type change restarts the estimate from the
 * initial bitrate of the new type.
 */
public final class BandwidthEstimator {
    public static final long DEFAULT_INITIAL_BITRATE = 1_000_000L;

    public final Context context;
    public final boolean resetOnNetworkChange;
    public final Map<Integer, Long> initialBitrates;
    public final Object clock = new Object();
    public final PercentileWindow percentile = new PercentileWindow();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange, Map<Integer, Long> initialBitrates) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.initialBitrates = initialBitrates;
    }

    public long initialBitrateFor(int networkType) {
        Long bitrate = initialBitrates.get(networkType);
        // Types absent from the map fall back to the default, e.g. an unlisted type gives
        // 1,000,000; the int key is boxed for the lookup.
        return bitrate == null ? DEFAULT_INITIAL_BITRATE : bitrate;
    }

    /** Nothing listens for bandwidth samples, so this does nothing. */
    public void notifyBandwidthSample(int elapsedMs, long bytes, long bitrate) {
    }
}
