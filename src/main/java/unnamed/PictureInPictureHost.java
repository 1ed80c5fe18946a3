/*
 * Declares add and remove methods for listeners of picture-in-picture mode changes; the interface
 * holds no state itself.
 */
package unnamed;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(OnPictureInPictureModeChangedListener listener);

    void removeOnPictureInPictureModeChangedListener(OnPictureInPictureModeChangedListener listener);
}
