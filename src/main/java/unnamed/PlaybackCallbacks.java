/*
 * Callback interface notified when playback starts, stops and is released.
 */
package unnamed;

public interface PlaybackCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
