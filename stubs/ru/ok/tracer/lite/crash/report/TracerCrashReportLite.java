// Stand-in for the tracer library's crash report (TracerCrashReportLite): no server is called,
// each report is written to the Android log under the library name; reportMessage is the report of a
// message with its throwable and issue key.
package ru.ok.tracer.lite.crash.report;

import android.util.Log;

import ru.ok.tracer.lite.TracerLite;

public final class TracerCrashReportLite {
    public static int a;

    public final TracerLite configuration;

    public TracerCrashReportLite(TracerLite tracer) {
        this.configuration = tracer;
    }

    public final void report(Throwable throwable, String issueKey) {
        Log.e(this.configuration.libraryPackageName, String.valueOf(issueKey), throwable);
    }

    public static void reportMessage(TracerCrashReportLite crashReport, String message, Throwable throwable, String issueKey) {
        Log.e(crashReport.configuration.libraryPackageName, issueKey + ": " + message, throwable);
    }
}
