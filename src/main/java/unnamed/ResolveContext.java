package unnamed;

/** What a size source may look at to resolve a size. */
public interface ResolveContext {
}
