/*
 * Tagged logger that also hands its info lines to every sink in a shared list; debug and error
 * lines go only to the Android log. withTag and createLogger make loggers that share the same sink
 * list, so a sink added through any of them is fed by all of them.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes messages to the Android log under one tag, and hands each info line to its sinks.
 */
public class Logger {
    public final String tag;
    /**
     * A CopyOnWriteArrayList lets addSink run while info is looping, without
     * ConcurrentModificationException. The loop sees the list as it was when the loop began.
     */
    public final CopyOnWriteArrayList<Logger> sinks;

    public Logger(String tag) {
        this(tag, new CopyOnWriteArrayList<>());
    }

    public Logger(String tag, CopyOnWriteArrayList<Logger> sinks) {
        this.tag = tag;
        this.sinks = sinks;
    }

    public final void debug(String message) {
        Log.d(this.tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void info(String message) {
        Log.i(this.tag, message);
        for (Logger sink : this.sinks) {
            sink.info(message);
        }
    }

    public Logger withTag(String tag) {
        // The sink list is passed on, not copied, so the new logger and this one feed the same
        // sinks.
        return new Logger(tag, this.sinks);
    }

    public void addSink(Logger sink) {
        this.sinks.add(sink);
    }

    /** A logger tagged with the name given, or with the simple class name of the owner given. */
    public Logger createLogger(Object owner) {
        // A null owner throws NullPointerException. A Lookup owner, for example, gives the tag
        // "Lookup".
        return withTag(owner instanceof String ? (String) owner : owner.getClass().getSimpleName());
    }

    /**
     * Static, so it logs under the fixed tag "Logger" whatever any instance's tag is.
     */
    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
