package unnamed;

/** The surroundings a runner works in. */
public interface Environment {
}
