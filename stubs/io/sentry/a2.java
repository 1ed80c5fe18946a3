// Stand-in for Sentry's profile chunk data (obfuscated a2): profiler id a, chunk id b,
// measurements c, trace file d, timestamp e and platform f.
package io.sentry;

import java.io.File;
import java.util.Map;

public final class a2 {
    public final String a;
    public final String b;
    public final Map<String, Object> c;
    public final File d;
    public final double e;
    public final String f;

    public a2(String a, String b, Map<String, Object> c, File d, double e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
