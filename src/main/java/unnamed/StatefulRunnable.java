/*
 * Runs a subclass's result computation once and routes the outcome to a listener and a consumer.
 * On failure the listener hears first and then the consumer. On success the listener gets the
 * extras map before the consumer sees the result. Subclasses supply the result, its extras and its
 * disposal.
 */
package unnamed;

import java.util.Map;

/**
 * Produces one result when run: the listener hears how it ended, the consumer gets the result, and
 * the runnable's own hold on the result is let go afterwards.
 */
public abstract class StatefulRunnable implements Runnable {
    public final ResultConsumer consumer;
    public final RunListener listener;
    public final RequestContext requestContext;
    public final String producerName;

    public StatefulRunnable(ResultConsumer consumer, RunListener listener, RequestContext requestContext, String producerName) {
        this.consumer = consumer;
        this.listener = listener;
        this.requestContext = requestContext;
        this.producerName = producerName;
    }

    public abstract Object getResult() throws Exception;

    public abstract void disposeResult(Object result);

    public abstract Map getExtraMapOnSuccess(Object result);

    @Override
    public final void run() {
        Object result;
        try {
            // Only Exception is caught; an Error thrown here leaves run without reaching the
            // listener or the consumer.
            result = getResult();
        } catch (Exception e) {
            // No result exists on this path, so disposeResult is not called.
            this.listener.onProducerFailure(this.requestContext, this.producerName, e);
            this.consumer.onFailure(e);
            return;
        }
        // Extras are computed from the result before the consumer receives it, so they reflect the
        // result as produced.
        this.listener.onProducerFinish(this.requestContext, this.producerName, getExtraMapOnSuccess(result));
        try {
            this.consumer.onNewResult(result);
        } finally {
            // Runs even if onNewResult throws, so the result is let go whether or not the consumer
            // succeeded.
            disposeResult(result);
        }
    }
}
