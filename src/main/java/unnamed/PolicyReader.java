/*
 * Abstract base whose toString returns describe(). Subclasses supply describe and readWithPolicy,
 * and onProgress does nothing unless overridden.
 */
package unnamed;

import android.os.StrictMode;

import java.io.IOException;

public abstract class PolicyReader {
    public abstract String describe();

    public void onProgress(int i) throws IOException {
    }

    public abstract int readWithPolicy(String str, int i, StrictMode.ThreadPolicy threadPolicy);

    public String toString() {
        return describe();
    }
}
