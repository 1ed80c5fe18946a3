/*
 * A single-method interface that decides whether two values of a state count as equal.
 */
package unnamed;

/** Tells whether two values of a state count as the same. */
public interface SnapshotMutationPolicy {
    boolean equivalent(Object first, Object second);
}
