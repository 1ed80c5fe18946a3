package unnamed;

public final class PrintTransport {
    public static TransportSource source = new TransportSource();

    private PrintTransport() {
    }
}
