/*
 * Holds five values that are read together: three ints, a long id and a final int, all fixed at
 * construction.
 */
package unnamed;

public final class ParcelItem {
    public final int flags;
    public final int reserved;
    public final int otherPk;
    public final long id;
    public final int foreignPk;

    public ParcelItem(int flags, int reserved, int otherPk, long id, int foreignPk) {
        this.flags = flags;
        this.reserved = reserved;
        this.otherPk = otherPk;
        this.id = id;
        this.foreignPk = foreignPk;
    }
}
