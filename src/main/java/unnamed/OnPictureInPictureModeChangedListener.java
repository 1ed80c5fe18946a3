/*
 * Declares the one callback fired when picture-in-picture mode turns on or off.
 */
package unnamed;

/** Told when the activity enters or leaves picture-in-picture mode. */
public interface OnPictureInPictureModeChangedListener {
    void onPictureInPictureModeChanged(boolean inPictureInPictureMode);
}
