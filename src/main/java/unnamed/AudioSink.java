/*
 * Implementations are driven by start and release; getTrackType and getPriority let the sequence
 * query each sink.
 */
package unnamed;

/** Loads one item of a sequence and reports its tracks, samples and progress to the sequence. */
public interface AudioSink {
    void start();

    void release();

    TrackType getTrackType();

    /** Sets the progress in percent and returns the progress state. */
    int getPriority(Priority priority);
}
