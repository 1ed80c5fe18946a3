/*
 * Nests an empty Callbacks class inside a holder class.
 */
package unnamed;

public final class LifecycleSupport {
    public static class Callbacks {
    }
}
