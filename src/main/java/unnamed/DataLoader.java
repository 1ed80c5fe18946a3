/*
 * Contract that turns a model into its data and may throw IOException while loading.
 */
package unnamed;

import java.io.IOException;

/**
 * Loads the data of a model.
 */
public interface DataLoader {
    Object load(Object model) throws IOException;
}
