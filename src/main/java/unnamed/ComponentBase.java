package unnamed;

/** An element of a widget's modifier chain. */
public interface ComponentBase {
}
