package unnamed;

public final class LayoutConstants {
    /** The tracker mode; 0 uses the tracker as it is. */
    public static final int MODE = 0;
}
