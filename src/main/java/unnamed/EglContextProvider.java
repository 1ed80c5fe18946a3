/*
 * Of these methods only createWindowSurface declares the checked EglException, so only there must
 * callers catch it or pass it on. Contexts and surfaces take an int config id, which the
 * implementation resolves to a config.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Provides the EGL context, configs and surfaces of GL work, and destroys the context at the end. */
public interface EglContextProvider {
    EGLContext getOrCreateContext(EGLDisplay display, int configId, int[] contextAttrs);

    EGLSurface createWindowSurface(EGLDisplay display, Object surfaceObject, int configId, boolean b) throws EglException;

    EglConfigSpec chooseConfig(int colorBits, int alphaBits, int flags);

    EGLSurface getCurrentSurface(EGLContext context, EGLDisplay display);

    void destroyContext(EGLDisplay display);
}
