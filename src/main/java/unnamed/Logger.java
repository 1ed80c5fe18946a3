package unnamed;

/**
 * Logger of the SDK. A sink added to it gets the same output.
 */
public interface Logger {
    void info(String message);

    Logger withTag(String tag);

    void addSink(Logger sink);
}
