/*
 * Bundles a crash context, a reflective Method and the object that method is meant for. All three
 * are public final fields set once at construction.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Calls the tracer's two-argument report method on its crash report object.
 */
public final class CrashReportInvoker {
    public final CrashContext context;
    public final Method reportMethod;
    public final Object crashReport;

    public CrashReportInvoker(CrashContext context, Method reportMethod, Object crashReport) {
        this.context = context;
        this.reportMethod = reportMethod;
        this.crashReport = crashReport;
    }
}
