/*
 * Bundles the data, resource and transcode classes with the list of decode links and the list
 * pool; it only stores them, in the order given, and decodes nothing.
 */
package unnamed;

import java.util.List;

/**
 * A load path: how data of one class is decoded to a resource and transcoded, through its links.
 */
public final class TypeChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List links;
    public final Object listPool;

    public TypeChain(Class dataClass, Class resourceClass, Class transcodeClass, List links, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.links = links;
        this.listPool = listPool;
    }
}
