/*
 * Creates a MetricsSink, registers it on the shared logger with addSink and returns that same
 * instance. It reads no config.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetricsSinkFactory extends Lambda implements Function0 {

    public static final MetricsSinkFactory INSTANCE = new MetricsSinkFactory();

    public MetricsSinkFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        new DispatchConfig(1, null);
        Logger logger = ServiceRegistry.logger;
        ContextKey.KEY.getClass();
        MetricsSink metricsSink = new MetricsSink(0);
        logger.addSink(metricsSink);
        return metricsSink;
    }
}
