/*
 * Builds the MessageRouter from one MessageRouterConfig. That config holds an SdkComponent made
 * from the context, project id and logger, two RetryPolicy values, the shared SdkConfig and the
 * logger.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageRouterFactory extends Lambda implements Function0 {

    public static final MessageRouterFactory INSTANCE = new MessageRouterFactory();

    public MessageRouterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        // There is no null check of its own here. Each ConfigModule.instance() call supplies the
        // config directly, and this first call's result is discarded.
        ConfigModule.instance();
        Context context = ConfigModule.instance().application.getApplicationContext();
        String projectId = ConfigModule.instance().projectId;
        SdkComponent routerComponent = new SdkComponent(context, projectId, logger);
        // The two policies differ only in their last argument, 3 versus 4.
        RetryPolicy firstPolicy = new RetryPolicy(1, null, 3);
        RetryPolicy secondPolicy = new RetryPolicy(1, null, 4);
        SdkConfig sdkConfig = (SdkConfig) ServiceRegistry.sdkConfig.getValue();
        MessageRouterConfig config = new MessageRouterConfig(routerComponent, firstPolicy, secondPolicy, sdkConfig, logger);
        return new MessageRouter(config);
    }
}
