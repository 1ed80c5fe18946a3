/*
 * Builds load data for a model at a given width and height.
 */
package unnamed;

public interface ModelLoader {
    /** Returns null when this loader cannot load the model. */
    LoadDataHolder buildLoadData(Object model, int width, int height, Object options);
}
