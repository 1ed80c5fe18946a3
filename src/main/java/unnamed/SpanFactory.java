package unnamed;

/** Makes the spans that an emoji span processor sets. */
public final class SpanFactory {
}
