/*
 * Reads the gateway endpoint from its context-backed property delegate and wraps it in a
 * GatewayRequestBuilder. It then returns a GatewayClient built on that builder.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GatewayClientFactory extends Lambda implements Function0 {

    public static final GatewayClientFactory INSTANCE = new GatewayClientFactory();

    public GatewayClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // Slot 2 of the property reference array goes with gatewayUrl. The same delegate
            // pattern uses slots 0, 1, 4, 5, 7 and 8 in the other factories.
            ConfigEndpoint endpoint = (ConfigEndpoint) ConfigProperties.gatewayUrl.getValue(context, ConfigProperties.$$delegatedProperties[2]);
            GatewayRequestBuilder requestBuilder = new GatewayRequestBuilder(endpoint);
            return new GatewayClient(requestBuilder);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
