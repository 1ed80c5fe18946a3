package unnamed;

/** Handed to a SparseArrayCursor for the values of its spans. */
public interface EntryFactory {
}
