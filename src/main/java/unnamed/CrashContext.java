package unnamed;

/**
 * Context of a crash report made through the tracer.
 */
public final class CrashContext {
}
