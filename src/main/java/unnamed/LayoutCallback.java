/*
 * Declares the callback that receives an activity's layout updates.
 */
package unnamed;

/** Receives the layout info of an activity. */
public interface LayoutCallback {
    void accept(LayoutInfo info);
}
