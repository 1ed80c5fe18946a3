/*
 * release takes the resource itself and returns nothing.
 */
package unnamed;

/**
 * Frees a resource once nothing refers to it any more.
 */
public interface ResourceReleaser {
    void release(Object resource);
}
