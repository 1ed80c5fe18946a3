/*
 * Holds one shared EMPTY_CHAIN made of Object types with a single link. Each instance also has its
 * own CacheMap and an atomic key reference that threads can swap without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeCache {
  public static final TypeChain EMPTY_CHAIN = new TypeChain(Object.class, Object.class, Object.class,
          Collections.singletonList(new TypeLink(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
          new DefaultConverter(), null)), null);
  public final CacheMap cache = new CacheMap();
  public final AtomicReference keyRef = new AtomicReference<>();
}
