/*
 * Declares the callback for a released frame texture and its timestamp.
 */
package unnamed;

/** Told when a frame's texture is no longer used and may be reused by its owner. */
public interface PlayerListener {
    void onFrameReleased(int textureId, long presentationTimeUs);
}
