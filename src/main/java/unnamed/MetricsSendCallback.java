/*
 * Callback for a metrics send from the init controller. Type 0 treats its argument as a failure
 * Throwable and logs a failure message; any other type treats it as Unit and logs success. Both
 * paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MetricsSendCallback extends Lambda implements Function1
{
    public final int type;
    public final InitMetricsSender host;

    public MetricsSendCallback(InitMetricsSender host, int type)
    {
        super(1);
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.type) {
            // The argument is cast and dereferenced first, so a null or wrongly typed argument
            // throws before anything is logged.
            case 0:
                ((Throwable) obj).getClass();
                InitMetricsSender failedHost = this.host;
                ((Logger) failedHost.logger).debug("Send metrics event from initController was failed");
                break;
            default:
                ((Unit) obj).getClass();
                InitMetricsSender successHost = this.host;
                ((Logger) successHost.logger).debug("Success send metrics event from initController");
                break;
        }
        return Unit.INSTANCE;
    }
}
