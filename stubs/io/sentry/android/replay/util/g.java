// Stand-in for Sentry replay's bitmap holder (obfuscated g): a is the lazily made bitmap.
package io.sentry.android.replay.util;

import kotlin.Lazy;

public final class g {
    public final Lazy a;

    public g(Lazy a) {
        this.a = a;
    }
}
