/*
 * Keeps the attribute array next to the config, so a caller can see what the config was asked for.
 */
package unnamed;

import android.opengl.EGLConfig;

/** An EGL config and the attributes it was chosen by. */
public final class EglConfigSpec {
    public final EGLConfig config;
    public final int[] attributes;

    public EglConfigSpec(EGLConfig config, int[] attributes) {
        this.config = config;
        this.attributes = attributes;
    }
}
