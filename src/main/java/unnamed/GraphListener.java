/*
 * One callback, onEnded, receiving the last timestamp as a long.
 */
package unnamed;

public interface GraphListener {
    void onEnded(long lastTimestampUs);
}
