/*
 * Supplies Android resource loading for several consumers from one class, and the int variant
 * picks which of them a given instance serves. createFetcher turns the variant into a
 * RawResourceLoader or UriResourceLoader, and openResource and close open and release raw resource
 * descriptors for the variant that hands this object on as an opener. initialize runs a
 * TaskRunnable on a private single-thread executor. createComponent needs a non-null context and
 * wires a TransportComponent out of shared context, clock, store and scheduler factories.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AssetFileLoader implements LoaderFactory, ResourceOpener, MetadataLoader {
    /**
     * Set once by the constructor: 1 from the no-argument form, 3 from the single-context form, or
     * whatever the two-argument form receives; createFetcher switches on it.
     */
    public final int variant;
    public Context context;

    /**
     * Leaves context null, so createComponent throws IllegalStateException and createFetcher
     * passes a null context unless context is assigned first.
     */
    public AssetFileLoader() {
        this.variant = 1;
    }

    /**
     * Keeps the application context instead of the one passed in, so the caller's own context
     * object is not stored.
     */
    public AssetFileLoader(Context context) {
        this.variant = 3;
        this.context = context.getApplicationContext();
    }

    public AssetFileLoader(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final DataLoader createFetcher(MultiLoaderFactory multiFactory) {
        // Variant 2 passes this object as the opener, so openResource and close below serve that
        // loader. Variant 5 builds a UriResourceLoader. Every other value, including 1 and 3, asks
        // multiFactory for an Integer-to-AssetFileDescriptor loader and wraps it.
        switch (this.variant) {
            case 2:
                return new RawResourceLoader(this.context, this);
            case 5:
                return new UriResourceLoader(this.context, 0);
            default:
                return new RawResourceLoader(this.context, multiFactory.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public final Object openResource(int resId, Resources.Theme theme, Resources resources) {
        // The theme argument is ignored. The returned descriptor stays open until it is passed
        // back to close.
        return resources.openRawResourceFd(resId);
    }

    @Override
    public final void close(Object descriptor) throws IOException {
        ((AssetFileDescriptor) descriptor).close();
    }

    @Override
    public final void initialize(LoaderCallback initialCallbacks) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        TimeUnit timeout = TimeUnit.SECONDS;
        // No core threads, a one-thread maximum and an unbounded queue mean queued tasks run one
        // at a time on a single thread. allowCoreThreadTimeOut with the 15-second keep-alive lets
        // that thread end once it has been idle that long.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                timeout,
                workQueue,
                threadFactory
        );
        executor.allowCoreThreadTimeOut(true);
        // The task receives the executor it runs on as well as the callbacks.
        executor.execute(new TaskRunnable(this, initialCallbacks, executor, 9));
    }

    // Wires the component's providers from the application context.
    public final TransportComponent createComponent() {
        Context context = this.context;
        // Every factory below is rooted in contextFactory, so no part of the graph can be built
        // without a context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            TransportComponent component = new TransportComponent();
            // contextFactory and schemaFactory are stored on the component before being read back
            // further down, so reordering these assignments would pass null into the later
            // factories.
            component.executorProvider = new LazyValue(ExecutorFactoryHolder.INSTANCE);
            InstanceFactory contextFactory = new InstanceFactory(context);
            component.contextFactory = contextFactory;
            EventClockFactory eventClock = EventClockHolder.INSTANCE;
            UptimeClockFactory uptimeClock = UptimeClockHolder.INSTANCE;
            ContextFactory creationContextFactory = new ContextFactory(contextFactory, eventClock, uptimeClock, 8);
            component.backendProvider = new LazyValue(new RegistryFactory(25, contextFactory, creationContextFactory, false));
            InstanceFactory schemaContext = component.contextFactory;
            VersionFactory schemaVersion = VersionFactoryHolder.INSTANCE;
            NameFactory databaseName = NameFactoryHolder.INSTANCE;
            component.schemaFactory = new StoreSchemaFactory(schemaContext, schemaVersion, databaseName, 10);
            ValueProvider contextValueProvider = new LazyValue(new IndexedFactory(schemaContext, 0));
            ConfigFactory storeConfig = ConfigFactoryHolder.INSTANCE;
            StoreSchemaFactory schemaFactory = component.schemaFactory;
            // This single storeProvider object is handed to the scheduler, the default scheduler,
            // the uploader and the initializer, several times each, so they all share one store
            // source.
            ValueProvider storeProvider = new LazyValue(new QuintupleFactory(eventClock, uptimeClock, storeConfig, schemaFactory, contextValueProvider, 7));
            component.storeProvider = storeProvider;
            IndexedFactory schedulerConfig = new IndexedFactory(eventClock, 1);
            InstanceFactory workContext = component.contextFactory;
            SchedulerFactory workScheduler = new SchedulerFactory(workContext, storeProvider, schedulerConfig, uptimeClock);
            ValueProvider executorProvider = component.executorProvider;
            ValueProvider backendProvider = component.backendProvider;
            QuintupleFactory defaultScheduler = new QuintupleFactory(executorProvider, backendProvider, workScheduler, storeProvider, storeProvider, 3);
            UploaderFactory uploader = new UploaderFactory(
                    workContext,
                    backendProvider,
                    storeProvider,
                    workScheduler,
                    executorProvider,
                    storeProvider,
                    eventClock,
                    uptimeClock,
                    storeProvider
            );
            InitializerFactory initializer = new InitializerFactory(executorProvider, storeProvider, workScheduler, storeProvider);
            // Set last because it depends on the default scheduler, uploader and initializer,
            // which in turn depend on the providers set above.
            component.runtimeProvider = new LazyValue(new QuintupleFactory(eventClock, uptimeClock, defaultScheduler, uploader, initializer, 9));
            return component;
        }
    }

}
