package unnamed;

/**
 * The source that a SourceCursor walks over.
 */
public class Owner {
}
