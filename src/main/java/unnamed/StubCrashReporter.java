/*
 * A CrashReporter whose only state is the kind passed to its constructor.
 */
package unnamed;

/**
 * Crash reporter used when the tracer library is not there: it reports nothing.
 */
public final class StubCrashReporter implements CrashReporter {
    public final int kind;

    public StubCrashReporter(int kind) {
        this.kind = kind;
    }
}
