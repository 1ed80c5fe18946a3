package unnamed;

/** An element of a widget's modifier chain that styles it. */
public interface StyleModifier {
}
