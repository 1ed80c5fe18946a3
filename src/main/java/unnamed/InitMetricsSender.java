/*
 * Holds the logger to which a metrics send callback reports its outcome.
 */
package unnamed;

/**
 * The init controller's metrics sender, as its send callback sees it: the logger that reports
 * how a send ended.
 */
public final class InitMetricsSender {
    public final Object logger;

    public InitMetricsSender(Logger logger) {
        this.logger = logger;
    }
}
