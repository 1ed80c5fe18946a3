/*
 * Snapshot of one back-gesture update; every field is final and set once in the constructor.
 */
package unnamed;

/** A back gesture event: progress, touch position, swipe edge and frame time. */
public final class BackEventCompat {
    /**
     * Stored exactly as given; nothing here clamps it to a range.
     */
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
