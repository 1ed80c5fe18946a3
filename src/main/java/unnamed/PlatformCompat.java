/*
 * Gives access to the WebView provider's class loader through one static call.
 */
package unnamed;

import android.webkit.WebView;

public final class PlatformCompat {
    /** The class loader of the installed WebView provider; API 28 and later. */
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
