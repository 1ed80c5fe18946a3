/*
 * Uses the LifecycleSupport callbacks unchanged; it overrides nothing.
 */
package unnamed;

public final class DefaultCallbacks extends LifecycleSupport.Callbacks {
}
