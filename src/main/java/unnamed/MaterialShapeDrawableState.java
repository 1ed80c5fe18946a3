/*
 * Holds the interpolation value of a shape drawable, which starts at 1.0.
 */
package unnamed;

/** The state of a shape drawable; interpolation is the one between its corner shapes. */
public final class MaterialShapeDrawableState {
    public float interpolation = 1.0f;
}
