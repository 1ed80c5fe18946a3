// Stand-in for WebRTC's ScreenCapturerAndroid: a(capturer) stops the capture.
package org.webrtc;

public final class ScreenCapturerAndroid {
    public boolean capturing = true;

    public static void a(ScreenCapturerAndroid capturer) {
        capturer.capturing = false;
    }
}
