package unnamed;

/** A modifier element that makes its widget act on a click; the last one in a chain counts. */
public final class ActiveComponent implements ComponentBase {
}
