// Stand-in for Sentry replay's muxer config: recording width and height, frame rate,
// bitrate and mime type.
package io.sentry.android.replay.video;

public final class MuxerConfig {
    public final int recordingWidth;
    public final int recordingHeight;
    public final int frameRate;
    public final int bitRate;
    public final String mimeType;

    public MuxerConfig(int recordingWidth, int recordingHeight, int frameRate, int bitRate, String mimeType) {
        this.recordingWidth = recordingWidth;
        this.recordingHeight = recordingHeight;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.mimeType = mimeType;
    }
}
