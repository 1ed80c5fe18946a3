/*
 * An immutable bundle of the context, config service, crash reporter, crash collector, component
 * registry and logger. The constructor stores each one as given and checks none of them, so any of
 * them may be null.
 */
package unnamed;

import android.content.Context;

/**
 * Configuration of the SDK and the components it rests on.
 */
public final class SdkConfig {
    public final Context context;
    public final CoreService configService;
    public final CrashReporter crashReporter;
    public final CrashCollector crashCollector;
    public final ComponentRegistry componentRegistry;
    public final Logger logger;

    public SdkConfig(Context context, CoreService configService, CrashReporter crashReporter, CrashCollector crashCollector, ComponentRegistry componentRegistry, Logger logger) {
        this.context = context;
        this.configService = configService;
        this.crashReporter = crashReporter;
        this.crashCollector = crashCollector;
        this.componentRegistry = componentRegistry;
        this.logger = logger;
    }
}
