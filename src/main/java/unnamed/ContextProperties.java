/*
 * Backs a store property on Context. properties holds the reflective reference that goes with the
 * property. storeDelegate builds one Store from the application context on the first read and
 * returns that same Store on every later read.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** Properties of a Context: the store, made once for the application and shared. */
public final class ContextProperties {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(ContextProperties.class, "store", "getStore(Landroid/content/Context;)Lunnamed/Store;", 1))
    };

    public static final ReadOnlyProperty<Context, Store> storeDelegate = new ReadOnlyProperty<Context, Store>() {
        private Store store;

        @Override
        public synchronized Store getValue(Context context, KProperty<?> property) {
            // getValue is synchronized, so concurrent first reads build only one Store. Any
            // Context may be passed in, because getApplicationContext leads each one to the same
            // application.
            if (this.store == null) {
                this.store = new Store(context.getApplicationContext());
            }
            return this.store;
        }
    };

    private ContextProperties() {
    }
}
