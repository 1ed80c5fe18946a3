/*
 * Holds the feature list for module install, which is empty.
 */
package unnamed;

public final class ModuleInstallFeatures {
    public static final ApiFeature[] FEATURES = new ApiFeature[0];
}
