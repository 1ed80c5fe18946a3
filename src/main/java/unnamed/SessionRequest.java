/*
 * An immutable record of a texture id, an AudioFormat and a presentation time. SessionTask reads
 * the texture id and the time when it releases the frame.
 */
package unnamed;

/** A frame of a texture input: its texture, size and time. */
public final class SessionRequest {
    public final int textureId;
    public final AudioFormat format;
    public final long presentationTimeUs;

    public SessionRequest(int textureId, AudioFormat format, long presentationTimeUs) {
        this.textureId = textureId;
        this.format = format;
        this.presentationTimeUs = presentationTimeUs;
    }
}
