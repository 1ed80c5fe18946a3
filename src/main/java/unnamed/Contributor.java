package unnamed;

/** A component that contributes to the set DependencyFactory gathers. */
public interface Contributor {
}
