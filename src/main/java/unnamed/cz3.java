package unnamed;

/** The seek points at and after a time; both are the same point when the time is exact. */
public final class cz3 {
    public final fz3 first;
    public final fz3 second;

    public cz3(fz3 first, fz3 second) {
        this.first = first;
        this.second = second;
    }
}
