/*
 * A Function0 whose invoke returns a value chosen by kind: plugin API codecs, a main-looper
 * Handler, newly built objects, fixed singletons, reflective SQLite method lookups, clock
 * readings, constants, null, or an IllegalStateException where no default exists. Every call runs
 * its branch again, so branches that construct objects return a new one each time. Kinds outside 0
 * to 28 fall to the default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugins.firebase.core.FirebaseAppHostApi;
import io.flutter.plugins.firebase.core.FirebaseCoreHostApi;
import io.flutter.plugins.imagepicker.ImagePickerApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored; this constructor always selects kind 11, the empty map.
     */
    public LazyProvider(Host host, HostState state) {
        this.kind = 11;
    }

    /**
     * owner is not stored; only kind matters.
     */
    public LazyProvider(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        Method method = null;
        switch (kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647, so the value is always above 65535 and never overflows.
                return Random.Default.nextInt(2147418112) + 65536;
            case 1:
                return AndroidVideoPlayerApi.Companion.getCodec();
            case 2:
                return new Handler(Looper.getMainLooper());
            case 3:
                return new ObjectPool(12);
            case 4:
                return null;
            case 5:
                return new Bundle();
            case 6:
                // Kinds 6, 7 and 9 have no default, so invoking them always throws.
                throw new IllegalStateException("No default size");
            case 7:
                throw new IllegalStateException("No default context");
            case 8:
                return null;
            case 9:
                throw new IllegalStateException("No default glance id");
            case 10: {
                return TaskDispatchers.DEFAULT;
            }
            case 11:
                return MapsKt.emptyMap();
            case 12:
                return FirebaseAppHostApi.Companion.getCodec();
            case 13:
                return FirebaseCoreHostApi.Companion.getCodec();
            case 14:
                try {
                    // A null parameter-type array looks up the no-argument method; any failure,
                    // including the method being absent, leaves method null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {
                }
                return method;
            case 15:
                try {
                    // Depends on the getter found by kind 14 logic through SqlReflection; null
                    // comes back when the getter is missing or either lookup throws.
                    Method getter = (Method) SqlReflection.threadSessionGetter.getValue();
                    if (getter != null) {
                        Class returnType = getter.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                }
                return method;
            case 16:
                return new DefaultHolder();
            case 17:
                return ImagePickerApi.Companion.getCodec();
            case 18:
                return null;
            case 19:
                // The nanoTime reading is returned boxed as a Long, unlike kind 24, which reads
                // MonotonicClock.
                return System.nanoTime();
            case 20:
            // Kinds 20 and 21 both return Unit.
            case 21:
                return unit;
            case 22:
                return EmptyState.INSTANCE;
            case 23:
                return InitialState.INSTANCE;
            case 24:
                return MonotonicClock.now();
            case 25:
                return 33554432;
            case 26:
                return SharedPreferencesApi.Companion.getCodec();
            case 27:
                return SharedPreferencesAsyncApi.Companion.getCodec();
            case 28:
                return Boolean.TRUE;
            default:
                // Covers every kind outside 0 to 28, negatives included.
                return UrlLauncherApi.Companion.getCodec();
        }
    }
}
