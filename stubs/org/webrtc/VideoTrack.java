// Stand-in for WebRTC's VideoTrack: only its id.
package org.webrtc;

public final class VideoTrack {
    public final String id;

    public VideoTrack(String id) {
        this.id = id;
    }
}
