package unnamed;

/** The settings of one run. */
public interface Config {
}
