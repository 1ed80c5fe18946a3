package unnamed;

/** The state of a shape drawable; j is the interpolation between its corner shapes. */
public final class uj2 {
    public float j = 1.0f;
}
