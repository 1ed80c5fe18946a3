/*
 * Folds one object's hash into a running hash, counting a null object as 0.
 */
package unnamed;

public final class ObjectHashes {
    public static int combine(int value, Object object) {
        return 31 * value + (object == null ? 0 : object.hashCode());
    }
}
