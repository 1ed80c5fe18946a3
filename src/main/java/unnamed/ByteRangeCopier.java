/*
 * Note the argument order: the offset comes before the array.
 */
package unnamed;

/** Copies a range of a byte array. */
public interface ByteRangeCopier {
    byte[] copyRange(int offset, byte[] bytes, int length);
}
