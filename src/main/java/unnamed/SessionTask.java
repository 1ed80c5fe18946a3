/*
 * A Runnable that hands a frame back. run treats argument as a SessionRequest and target as a
 * MediaBase, and calls onFrameReleased on its listener with the frame's texture id and time.
 */
package unnamed;

/** A command of a texture input with an argument; kind 5: the program is done with a frame. */
public final class SessionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SessionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // These casts throw ClassCastException if argument or target has another type.
        SessionRequest frame = (SessionRequest) argument;
        ((MediaBase) target).listener.onFrameReleased(frame.textureId, frame.presentationTimeUs);
    }
}
