/*
 * The one call by which frames reach a media source.
 */
package unnamed;

/** The shader program that takes a texture input's frames, on the GL context made current for it. */
public interface MediaSource {
    void queueInputFrame(SessionRequest frame);
}
