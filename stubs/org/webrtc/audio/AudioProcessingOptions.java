// Stand-in for WebRTC's audio processing options (echo cancellation, noise suppression, gain).
package org.webrtc.audio;

public final class AudioProcessingOptions {
}
