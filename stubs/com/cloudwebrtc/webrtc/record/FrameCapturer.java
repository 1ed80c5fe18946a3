// Stand-in for flutter-webrtc's FrameCapturer: detach(capturer) detaches the capturer from its track
// once a frame was taken.
package com.cloudwebrtc.webrtc.record;

public final class FrameCapturer {
    public boolean attached = true;

    public static void detach(FrameCapturer capturer) {
        capturer.attached = false;
    }
}
