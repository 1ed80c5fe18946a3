// Stand-in for WebRTC's Java audio device module. No audio device is opened: prewarming the
// recording keeps the options it was asked for.
package org.webrtc.audio;

public class JavaAudioDeviceModule {
    public AudioProcessingOptions prewarmedOptions;

    public void prewarmRecording(AudioProcessingOptions options) {
        this.prewarmedOptions = options;
    }
}
