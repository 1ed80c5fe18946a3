/*
 * Maps an EXIF orientation value to degrees: 3 gives 180, 6 gives 90, 8 gives 270.
 */
package unnamed;

public final class ExifOrientation {
    /** The clockwise rotation in degrees of an EXIF orientation; 0 for the others. */
    public static int toRotation(int orientation) {
        switch (orientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            // Values 1, 2, 4, 5, 7 and any unknown value all give 0.
            default:
                return 0;
        }
    }
}
