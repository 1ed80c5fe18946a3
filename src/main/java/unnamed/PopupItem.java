/*
 * Holds one popup pair, fixed at construction.
 */
package unnamed;

/** One popup of a PopupGroup. */
public final class PopupItem {
    public final BasePopupPair popup;

    public PopupItem(BasePopupPair popup) {
        this.popup = popup;
    }
}
