/*
 * Logger sink that stores each info line in a copy-on-write list instead of writing it to the
 * Android log. withTag returns this same sink and addSink ignores its argument, so lines from any
 * tag land in one list and the sink never forwards them further.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sink that keeps the log lines it is given as metrics events.
 */
public final class MetricsSink extends Logger {
    public final int kind;
    public final CopyOnWriteArrayList<String> events = new CopyOnWriteArrayList<>();

    public MetricsSink(int kind) {
        super("MetricsSink");
        this.kind = kind;
    }

    @Override
    public final void info(String message) {
        this.events.add(message);
    }

    @Override
    public final Logger withTag(String tag) {
        return this;
    }

    @Override
    public final void addSink(Logger sink) {
    }
}
