/*
 * Declares one deferred step that runs when perform is called.
 */
package unnamed;

public interface PendingAction {
    void perform();
}
