// Stand-in for Sentry's build info provider, handed to the first-draw hook.
package io.sentry.android.core;

public final class BuildInfoProvider {
}
