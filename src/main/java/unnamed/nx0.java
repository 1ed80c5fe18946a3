package unnamed;

/**
 * A module version choice: a the local version, b the remote version, c the source chosen (-1
 * local, 1 remote, 0 none).
 */
public final class nx0 {
    public int a;
    public int b;
    public int c;
}
