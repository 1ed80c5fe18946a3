/*
 * Resolves a ConfigEndpoint from the app's manifest meta-data on the first call. It then caches
 * the endpoint in a volatile field, so later calls skip the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.PropertyReference;

/**
 * Reads an endpoint from the application's manifest meta-data, under the name of the property.
 */
public final class ContextPropertyDelegate {
    public volatile ConfigEndpoint value;

    public final Object getValue(Context context, PropertyReference property) {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        ConfigEndpoint endpoint = this.value;
        if (endpoint == null) {
            Bundle metaData = null;
            try {
                metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // No meta-data: the endpoint stays unset.
            }
            // The meta-data key is the property's name; for example, a property named x reads the
            // string stored under x. A missing key, missing meta-data or an unknown package all
            // give an endpoint built from null. That endpoint is cached too, so the lookup is not
            // retried.
            endpoint = new ConfigEndpoint(metaData != null ? metaData.getString(property.getName()) : null);
            this.value = endpoint;
        }
        return endpoint;
    }
}
