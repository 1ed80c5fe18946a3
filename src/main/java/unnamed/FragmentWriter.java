/*
 * Abstract writer that takes sample bytes for a track and may throw FragmentWriteException.
 */
package unnamed;

public abstract class FragmentWriter {
    public abstract void writeFragment(int trackId, byte[] sampleData, int size) throws FragmentWriteException;
}
