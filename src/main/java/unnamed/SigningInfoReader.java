/*
 * Returns PackageInfo.signingInfo as it is, without copying it or checking it for null.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

public final class SigningInfoReader {
    /** Null when the package info was read without signing certificates. */
    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }
}
