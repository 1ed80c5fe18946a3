/*
 * Enum of where data came from. Its only constant marks data read from the disk cache.
 */
package unnamed;

public enum DataOrigin {
    DATA_DISK_CACHE
}
