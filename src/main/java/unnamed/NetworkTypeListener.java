/*
 * Keeps the BandwidthEstimator given at construction, which network type changes are for.
 */
package unnamed;

/** Hands network type changes to its bandwidth estimator. */
public final class NetworkTypeListener {
    public final BandwidthEstimator estimator;

    public NetworkTypeListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
