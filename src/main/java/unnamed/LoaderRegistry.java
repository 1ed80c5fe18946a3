/*
 * Keeps model loaders in lists keyed by the model's exact class, and decode links in lists keyed
 * by data class, with a TypeCache of built load paths in front of the links. The constructor
 * registers a File loader and a ByteBuffer-to-ByteBuffer link, so both inputs work with no setup.
 * Every public method is synchronized on the registry, so the maps and the cache change together.
 */
package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model loaders by model class, and load paths by data class. A file is read into a ByteBuffer,
 * and a ByteBuffer is kept as it is.
 */
public final class LoaderRegistry {
    public final Map modelLoaders = new HashMap();
    public final Map links = new HashMap();
    public final TypeCache typeCache = new TypeCache();

    public LoaderRegistry() {
        appendModelLoader(File.class, new FileBufferLoader(null));
        appendLink(new TypeLink(ByteBuffer.class, ByteBuffer.class, ByteBuffer.class, Collections.EMPTY_LIST, new DefaultConverter(), null));
    }

    public synchronized void appendModelLoader(Class modelClass, ModelLoader loader) {
        List loaders = (List) this.modelLoaders.get(modelClass);
        if (loaders == null) {
            loaders = new ArrayList();
            this.modelLoaders.put(modelClass, loaders);
        }
        loaders.add(loader);
    }

    public synchronized void appendLink(TypeLink link) {
        List found = (List) this.links.get(link.dataClass);
        if (found == null) {
            found = new ArrayList();
            this.links.put(link.dataClass, found);
        }
        found.add(link);
        // Dropping the cached path makes the next getLoadPath rebuild the chain with this link in
        // it. Without this, a class cached earlier, even as having no links, would keep its old
        // answer.
        this.typeCache.cache.remove(link.dataClass);
    }

    public synchronized List getModelLoaders(Object model) {
        // Lookup is by the exact runtime class, so a subclass of a registered model class finds
        // nothing. A null model throws NullPointerException here.
        List loaders = (List) this.modelLoaders.get(model.getClass());
        // A copy is handed out so callers can't change the registry's own list.
        return loaders == null ? Collections.EMPTY_LIST : new ArrayList(loaders);
    }

    /**
     * Returns the cached load path of the data class, or null when nothing decodes it. A class
     * without links is cached as the empty chain, so it is looked up only once.
     */
    public synchronized TypeChain getLoadPath(Class dataClass) {
        Object chain = this.typeCache.cache.get(dataClass);
        // Example: the first call for String.class with no links stores EMPTY_CHAIN and returns
        // null. The second call finds EMPTY_CHAIN and returns null without reading links. The
        // sentinel is needed because a null from the map means not cached yet.
        if (chain == null) {
            List found = (List) this.links.get(dataClass);
            chain = found == null ? TypeCache.EMPTY_CHAIN : new TypeChain(dataClass, Object.class, Object.class, found, null);
            this.typeCache.cache.put(dataClass, chain);
        }
        return chain == TypeCache.EMPTY_CHAIN ? null : (TypeChain) chain;
    }
}
