/*
 * Loads a WebView provider factory through reflection and offers a masked array store.
 * loadProviderFactory first finds the class loader of the system WebView implementation, then
 * loads a glue class from it and calls that class's static factory method, returning the result as
 * an InvocationHandler.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewFactoryLoader {
    public static final NamedMarker NO_VALUE_MARKER = new NamedMarker("NO_VALUE", 2);

    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        // API 28 and up get the loader from PlatformCompat. Older versions call WebView's hidden
        // static getFactory reflectively, and a failure there is reported and returns null instead
        // of throwing.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = PlatformCompat.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Unreachable.report(e);
                return null;
            }
            loader = factory.getClass().getClassLoader();
        }
        // Passing false to Class.forName loads the class without running its static initializer;
        // failures in this step propagate as the declared exceptions.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    // The array length is a power of two, so the mask wraps the index into range.
    public static final void storeSlot(Object[] slots, long index, Object value) {
        // For length 8 and index 13, 13 & 7 = 5; the long is cut to int first, which keeps the low
        // bits that the mask uses.
        slots[((int) index) & (slots.length - 1)] = value;
    }
}
