// Stand-in for Flutter's PlatformViewsController: disposePlatformViews(controller) disposes its platform views.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

public final class PlatformViewsController {
    public final Map<Integer, Object> platformViews = new HashMap<>();

    public static void disposePlatformViews(PlatformViewsController controller) {
        controller.platformViews.clear();
    }
}
