/*
 * Deferred supplier that opens storage by kind. Kind 0 gives private shared preferences named by
 * name, and any other kind gives a JSON file store under the cache directory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final String name;

    public StorageSupplier(Context context, String name, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
                return sharedPreferences;
            default:
                File cacheDir = this.context.getCacheDir();
                // The path is the cache directory, then a fixed prefix joined with name, then
                // drops.json; each call builds a new store object.
                return new JsonFileStore(FileUtils.child(FileUtils.child(cacheDir, "tracer-lite-".concat(this.name)), "drops.json"));
        }
    }
}
