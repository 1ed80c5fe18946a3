package unnamed;

/** Tells whether two values of a state count as the same. */
public interface lp {
    boolean b(Object first, Object second);
}
