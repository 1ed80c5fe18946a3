package unnamed;

/**
 * Reports crashes of the SDK.
 */
public interface CrashReporter {
}
