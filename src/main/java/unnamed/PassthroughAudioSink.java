/*
 * Sink that prepares a renderer for audio, video or both, then releases each required track once
 * the renderer reports it. start sets the start position, the playback mode and the formats, then
 * calls tryRelease. tryRelease finishes whatever tracks are ready and posts a delayed retry task
 * while any are still missing. The two released flags carry progress across retries, and
 * getPriority reports how much is still pending.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PassthroughAudioSink implements AudioSink {
    public final boolean audioEnabled;
    public final Format audioFormat;
    public final Format passthroughFormat;
    public final long positionUs;
    public final SequenceLoader renderer;
    public boolean sinkReleased;
    public boolean surfaceReleased;
    public final boolean video;

    public PassthroughAudioSink(SequenceLoader renderer, long positionUs) {
        this.renderer = renderer;
        this.positionUs = positionUs;
        // Track type 1 in the supported set also enables audio, and type 2 enables video; at least
        // one must be enabled or the check below fails.
        boolean hasAudio = renderer.hasAudio || renderer.supportedTrackTypes.contains(1);
        this.audioEnabled = hasAudio;
        boolean hasVideo = renderer.hasVideo || renderer.supportedTrackTypes.contains(2);
        this.video = hasVideo;
        StateChecks.checkState(hasAudio || hasVideo);
        FormatBuilder formatBuilder = new FormatBuilder();
        // Only the MIME type is set on the format handed to the renderer at start.
        formatBuilder.sampleMimeType = MimeTypes.normalize("audio/raw");
        this.audioFormat = new Format(formatBuilder);
        FormatBuilder formatBuilder2 = new FormatBuilder();
        formatBuilder2.sampleMimeType = MimeTypes.normalize("audio/raw");
        // Fixed format used to look up the audio track: 44100 Hz, two channels, pcm encoding 2.
        formatBuilder2.sampleRate = 44100;
        formatBuilder2.channelCount = 2;
        formatBuilder2.pcmEncoding = 2;
        this.passthroughFormat = new Format(formatBuilder2);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void start() {
        long positionUs = this.positionUs;
        SequenceLoader renderer = this.renderer;
        renderer.setStartPositionUs(positionUs);
        boolean video = this.video;
        boolean audioEnabled = this.audioEnabled;
        // Mode 2 only when audio and video are both enabled; either one alone gives mode 1.
        renderer.setPlaybackMode(audioEnabled && video ? 2 : 1);
        if (audioEnabled) {
            renderer.setFormat(2, this.audioFormat);
        }
        if (video) {
            // For video, the placeholder key is registered here, and tryRelease later uses it to
            // look up the video track.
            renderer.setFormat(2, SequenceLoader.PLACEHOLDER_KEY);
        }
        tryRelease();
    }

    // Retries shortly while a required track is not available yet.
    public final void tryRelease() {
        // A part counts as pending only if it is enabled and not yet released. The check needs at
        // least one pending part, so calling again after both are released fails.
        boolean needsSink = this.audioEnabled && !this.sinkReleased;
        boolean needsSurface = this.video && !this.surfaceReleased;
        StateChecks.checkState(needsSink || needsSurface);
        SequenceLoader renderer = this.renderer;
        boolean retry = false;
        try {
            if (needsSink) {
                // A null track means the renderer does not have it yet, so a retry is scheduled.
                SequenceCursor track = renderer.getTrack(this.passthroughFormat);
                if (track == null) {
                    retry = true;
                } else {
                    SequenceLoader owner = track.loader;
                    // Decrements the owning loader's active track count; if it reaches zero and
                    // the loader has not ended, a task is posted to that loader's handler.
                    if (owner.activeTrackCount.decrementAndGet() == 0 && !owner.isEnded()) {
                        owner.handler.post(new DeferredTask(track, 25));
                    }
                    // Set so that later retries skip the audio part and wait only for video.
                    this.sinkReleased = true;
                }
            }
            if (needsSurface) {
                if (renderer.getTrack(SequenceLoader.PLACEHOLDER_KEY) != null) {
                    // A 1x1 opaque black bitmap is set as the placeholder frame.
                    renderer.setPlaceholder(Bitmap.createBitmap(new int[]{Color.BLACK}, 1, 1, Bitmap.Config.ARGB_8888));
                    this.surfaceReleased = true;
                } else {
                    retry = true;
                }
            }
            if (!retry) {
                return;
            }
            // Retries after 10 ms on the renderer's looper handler; nothing is posted once every
            // required part has succeeded.
            renderer.handler.looperHandler.postDelayed(new DeferredTask(this, 24), 10L);
        } catch (PlaybackError e) {
            renderer.onError(e);
        } catch (RuntimeException e) {
            // Other runtime failures are wrapped with code 1000 and reported through the same
            // error path.
            renderer.onError(PlaybackError.from(e, 1000));
        }
    }

    @Override
    public final TrackType getTrackType() {
        return TrackTypes.AUDIO;
    }

    @Override
    public final int getPriority(Priority priority) {
        // Priority is 0 with both parts pending, 50 with one and 99 with none; the return value is
        // always 2.
        boolean needsSink = this.audioEnabled && !this.sinkReleased;
        boolean needsSurface = this.video && !this.surfaceReleased;
        if (needsSink && needsSurface) {
            priority.value = 0;
        } else if (needsSink || needsSurface) {
            priority.value = 50;
        } else {
            priority.value = 99;
        }
        return 2;
    }
}
