/*
 * openResource resolves the id against the given theme and resources. close frees what
 * openResource returned and may throw IOException.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Opens a resource by its id as data, and closes that data.
 */
public interface ResourceOpener {
    Object openResource(int resId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
