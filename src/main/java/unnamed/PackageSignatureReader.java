/*
 * Reads the signing signatures of an installed package using the deprecated GET_SIGNATURES flag.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

@SuppressWarnings("deprecation")
public class PackageSignatureReader {
  public Signature[] getSignatures(
      PackageManager packageManager, String packageName)
      throws PackageManager.NameNotFoundException {
    // Throws NameNotFoundException when no package with that name is installed.
    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    return packageInfo.signatures;
  }
}
