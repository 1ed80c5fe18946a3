// Stand-in for firebase_core's options of an app (its API key, app id and project id).
package io.flutter.plugins.firebase.core;

public final class CoreFirebaseOptions {
    public final String apiKey;
    public final String appId;
    public final String projectId;

    public CoreFirebaseOptions(String apiKey, String appId, String projectId) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.projectId = projectId;
    }
}
