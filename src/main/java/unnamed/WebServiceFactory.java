/*
 * Reads the web-service endpoint from its context-backed delegate and wraps it in a Coordinator.
 * It then returns a WebServiceClient around that coordinator.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebServiceFactory extends Lambda implements Function0 {

    public static final WebServiceFactory INSTANCE = new WebServiceFactory();

    public WebServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // Slot 1 of the property reference array goes with webServiceUrl. The delegate returns
            // the endpoint for the given context.
            ConfigEndpoint endpoint = (ConfigEndpoint) ConfigProperties.webServiceUrl.getValue(context, ConfigProperties.$$delegatedProperties[1]);
            Coordinator coordinator = new Coordinator(endpoint);
            return new WebServiceClient(coordinator);
        }
        // If ConfigModule.init() has not run yet, this reports it and returns null.
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
