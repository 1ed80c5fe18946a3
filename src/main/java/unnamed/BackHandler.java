/*
 * Single-method interface, so a lambda can implement it.
 */
package unnamed;

/** What the host runs when the user goes back. */
public interface BackHandler {
    void handleBack();
}
