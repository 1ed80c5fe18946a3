/*
 * Keeps one graph object, typed as Object, fixed at construction.
 */
package unnamed;

/** Holds a video graph. */
public final class GraphHolder {
    public final Object graph;

    public GraphHolder(Object graph) {
        this.graph = graph;
    }
}
