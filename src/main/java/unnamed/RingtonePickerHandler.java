/*
 * Keeps its request code fixed, so the picker's answer can be matched to this handler.
 */
package unnamed;

/** Starts the system ringtone picker; its answer comes back under requestCode. */
public final class RingtonePickerHandler {
    public final int requestCode;

    public RingtonePickerHandler(int requestCode) {
        this.requestCode = requestCode;
    }
}
