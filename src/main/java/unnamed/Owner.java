package unnamed;

/**
 * The source that a Cursor2 walks over.
 */
public class Owner {
}
