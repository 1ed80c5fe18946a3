/*
 * A mutable holder of three ints that its users fill in; all start at 0, so selection starts as
 * none.
 */
package unnamed;

/**
 * A module version choice: the local version, the remote version and the source chosen (-1
 * local, 1 remote, 0 none).
 */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
