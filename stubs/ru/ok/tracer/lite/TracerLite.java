// Stand-in for the tracer crash reporting library's entry point (TracerLite): it keeps the
// application context and the name of the library that reports through it.
package ru.ok.tracer.lite;

import android.content.Context;

public final class TracerLite {
    public final Context context;
    public final String libraryPackageName;

    public TracerLite(Context context, String libraryPackageName) {
        this.context = context.getApplicationContext();
        this.libraryPackageName = libraryPackageName;
    }
}
