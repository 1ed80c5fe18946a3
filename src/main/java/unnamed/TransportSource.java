package unnamed;

/** The source a transport prints from. */
public final class TransportSource {
}
