/*
 * Contract that opens a URI under a request spec and returns the opened object, or throws
 * IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface DataProvider {
    Object openUri(Uri uri, RequestSpec spec) throws IOException;
}
