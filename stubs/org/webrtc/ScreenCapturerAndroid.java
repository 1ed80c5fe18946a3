// Stand-in for WebRTC's ScreenCapturerAndroid: stopCapture(capturer) stops the capture.
package org.webrtc;

public final class ScreenCapturerAndroid {
    public boolean capturing = true;

    public static void stopCapture(ScreenCapturerAndroid capturer) {
        capturer.capturing = false;
    }
}
