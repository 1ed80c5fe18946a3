package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logger that writes to the Android log under its tag and hands each line to its sinks.
 */
public final class DefaultLogger implements Logger {
    public final String tag;
    public final CopyOnWriteArrayList<Logger> sinks;

    public DefaultLogger(String tag) {
        this(tag, new CopyOnWriteArrayList<>());
    }

    private DefaultLogger(String tag, CopyOnWriteArrayList<Logger> sinks) {
        this.tag = tag;
        this.sinks = sinks;
    }

    @Override
    public final void info(String message) {
        Log.i(this.tag, message);
        for (Logger sink : this.sinks) {
            sink.info(message);
        }
    }

    @Override
    public final Logger withTag(String tag) {
        return new DefaultLogger(tag, this.sinks);
    }

    @Override
    public final void addSink(Logger sink) {
        this.sinks.add(sink);
    }
}
