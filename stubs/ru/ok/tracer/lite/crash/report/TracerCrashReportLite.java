// Stand-in for the tracer library's crash report (TracerCrashReportLite): no server is called,
// each report is written to the Android log under the library name.
package ru.ok.tracer.lite.crash.report;

import android.util.Log;

import ru.ok.tracer.lite.TracerLite;

public final class TracerCrashReportLite {
    public static int a;

    public final TracerLite tracer;

    public TracerCrashReportLite(TracerLite tracer) {
        this.tracer = tracer;
    }

    public final void report(Throwable throwable, String issueKey) {
        Log.e(this.tracer.libraryPackageName, String.valueOf(issueKey), throwable);
    }
}
