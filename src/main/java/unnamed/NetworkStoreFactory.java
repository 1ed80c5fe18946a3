/*
 * Returns a NetworkStore over the endpoint read from the networkStoreUrl delegate for the
 * application context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStoreFactory extends Lambda implements Function0 {

    public static final NetworkStoreFactory INSTANCE = new NetworkStoreFactory();

    public NetworkStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // Slot 0 of the property reference array is passed with this delegate. The slot must
            // match the delegate, since it is what getValue receives as the property.
            ConfigEndpoint endpoint = (ConfigEndpoint) ConfigProperties.networkStoreUrl.getValue(context, ConfigProperties.$$delegatedProperties[0]);
            return new NetworkStore(endpoint);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
