package unnamed;

/** A component of the push SDK's registry. */
public interface Component {
}
