package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * Keeps at most one EGL context and passes config and surface work to an EglHelper. The first
 * getOrCreateContext call creates the context and caches it. Later calls return it until
 * destroyContext releases it and clears the field, after which the next call creates a new one.
 */
public final class EglContextManager implements EglContextProvider {
    /**
     * The cached context; null before first creation and after destroyContext.
     */
    public EGLContext context;
    public final EglHelper eglHelper;

    public EglContextManager() {
        eglHelper = new EglHelper();
    }

    @Override
    public final EGLContext getOrCreateContext(EGLDisplay display, int configId, int[] contextAttrs) {
        EGLContext eGLContext = this.context;
        if (eGLContext != null) {
            return eGLContext;
        }
        this.context = eglHelper.getOrCreateContext(display, configId, contextAttrs);
        return this.context;
    }

    @Override
    public final EGLSurface createWindowSurface(EGLDisplay display, Object surfaceObject, int configId, boolean b) throws EglException {
        return eglHelper.createWindowSurface(display, surfaceObject, configId, b);
    }

    @Override
    public final EglConfigSpec chooseConfig(int colorBits, int alphaBits, int flags) {
        return eglHelper.chooseConfig(colorBits, alphaBits, flags);
    }

    @Override
    public final EGLSurface getCurrentSurface(android.opengl.EGLContext eGLContext, EGLDisplay display) {
        return EglUtils.createSurface(eGLContext, display);
    }

    @Override
    public final void destroyContext(EGLDisplay display) {
        EGLContext eGLContext = this.context;
        if (eGLContext != null) {
            EglUtils.destroyContext(eGLContext, display);
            // Clearing the field stops a second destroy from releasing the same context again and
            // lets getOrCreateContext build a fresh one.
            this.context = null;
        }
    }
}
