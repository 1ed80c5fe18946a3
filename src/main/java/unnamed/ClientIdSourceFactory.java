/*
 * Wraps the ClientIdDataSource from ServiceRegistry.createClientIdSource() in a ClientIdSource.
 * The config check happens inside that helper, not here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientIdSourceFactory extends Lambda implements Function0 {

    public static final ClientIdSourceFactory INSTANCE = new ClientIdSourceFactory();

    public ClientIdSourceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ClientIdSource(ServiceRegistry.createClientIdSource());
    }
}
