/*
 * Bundles one decode path's data, resource and transcode classes, its decoder list, its converter
 * and the list pool; the decoders keep the list's order, and the class stores these values without
 * running any decoder or conversion.
 */
package unnamed;

import java.util.List;

/**
 * One decode path of a load path: its decoders and the converter applied to their result.
 */
public final class TypeLink {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final DefaultConverter converter;
    public final Object listPool;

    public TypeLink(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, DefaultConverter converter, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.converter = converter;
        this.listPool = listPool;
    }
}
