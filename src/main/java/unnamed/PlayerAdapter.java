/*
 * Declares the playback, volume, speed, seek and configuration calls that a player implementation
 * must provide.
 */
package unnamed;

/** The calls a player plugin makes on one platform player. */
public interface PlayerAdapter {
    boolean isDurationUnknown();

    void setSpeed(float speed);

    void setVolume(float left, float right);

    void pause();

    void release();

    void reset();

    void setLooping(boolean looping);

    void start();

    void stop();

    void prepare();

    /**
     * The boxed return types let an implementation report no value with null.
     */
    Integer getCurrentPosition();

    Integer getDuration();

    void setAudioAttributes(AudioAttrs attributes);

    void seekTo(int position);

    void configure(PlayerAction action);
}
