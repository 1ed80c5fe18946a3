/*
 * Captures a texture id, a format and a timestamp so the frame can be queued later, when the task
 * runs.
 */
package unnamed;

/** Queues a frame of a PlaybackController for its shader program. */
public final class PlaybackTask implements Runnable {
    public final PlaybackController controller;
    public final int textureId;
    public final AudioFormat format;
    public final long presentationTimeUs;

    public PlaybackTask(PlaybackController controller, int textureId, AudioFormat format, long presentationTimeUs) {
        this.controller = controller;
        this.textureId = textureId;
        this.format = format;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final void run() {
        // Each run builds a new SessionRequest from the captured values and hands it to the
        // controller's worker.
        controller.worker.queueFrame(new SessionRequest(textureId, format, presentationTimeUs));
    }
}
