/*
 * Gets a finish callback with an extra map, or a failure callback with the throwable. Each
 * callback names the request and the producer.
 */
package unnamed;

import java.util.Map;

/**
 * Told how each producer of a request ended.
 */
public interface RunListener {
    void onProducerFinish(RequestContext requestContext, String producerName, Map extraMap);

    void onProducerFailure(RequestContext requestContext, String producerName, Throwable throwable);
}
