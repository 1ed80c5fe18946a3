package unnamed;

/** A factory of new objects. */
public interface k20 {
    Object create();
}
