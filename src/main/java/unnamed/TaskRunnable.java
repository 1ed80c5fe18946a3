/*
 * A Runnable that dispatches on kind: only kind 9 does any work, and every other kind returns at
 * once. For kind 9, target must be an AssetFileLoader, argument a LoaderCallback and executor a
 * ThreadPoolExecutor, since all three are cast without checks.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A task of the kind given, run on its executor.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object executor;
    public final int kind;

    public TaskRunnable(Object target, Object argument, Object executor, int kind) {
        this.target = target;
        this.argument = argument;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                // Background emoji metadata load: finds the system emoji font provider, hands it to
                // the callback, and shuts the one-off executor down either way.
                AssetFileLoader loader = (AssetFileLoader) this.target;
                LoaderCallback callback = (LoaderCallback) this.argument;
                try {
                    Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
                    // Flags 0 adds no extra match filtering, so every provider answering the
                    // action is listed.
                    for (ResolveInfo info : loader.context.getPackageManager().queryIntentContentProviders(intent, 0)) {
                        // Only a provider from a system app is accepted, and the first such one in
                        // the list wins; a user-installed provider earlier in the list is passed
                        // over.
                        if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            callback.onLoaded(info.providerInfo);
                            // Returning inside try still runs finally, so the executor is shut
                            // down on success too.
                            return;
                        }
                    }
                    // Thrown inside try, so the catch below turns the no-provider case into
                    // onFailed.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable e) {
                    // Catches Throwable, so any failure in the lookup ends here, including one
                    // thrown by onLoaded.
                    callback.onFailed(e);
                } finally {
                    ((ThreadPoolExecutor) this.executor).shutdown();
                }
                return;
            }
            default:
                return;
        }
    }
}
