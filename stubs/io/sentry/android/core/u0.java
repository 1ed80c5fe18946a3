// Stand-in for Sentry's build info provider (obfuscated u0), handed to the first-draw hook.
package io.sentry.android.core;

public final class u0 {
}
