// Stand-in for flutter_webrtc's method handler: addLocalVideoTrack keeps a local video track under its stream
// and track ids (the fifth argument, the peer connection's id, is unused).
package com.cloudwebrtc.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.VideoTrack;

public final class MethodCallHandlerImpl {
    public final Map<String, VideoTrack> localTracks = new LinkedHashMap<>();

    public static void addLocalVideoTrack(MethodCallHandlerImpl handler, VideoTrack track, String streamId, String trackId, String peerConnectionId) {
        handler.localTracks.put(streamId + "/" + trackId, track);
    }
}
