/*
 * Implements CrashReporter by holding the invoker that reaches the tracer, the crash data
 * collector and a logger, all fixed at construction.
 */
package unnamed;

/**
 * Crash reporter that goes through the tracer library.
 */
public final class CrashReporterImpl implements CrashReporter {
    public final CrashReportInvoker invoker;
    public final CrashCollector crashCollector;
    public final Logger logger;

    public CrashReporterImpl(CrashReportInvoker invoker, CrashCollector crashCollector, Logger logger) {
        this.invoker = invoker;
        this.crashCollector = crashCollector;
        this.logger = logger;
    }
}
