/*
 * Static EGL helpers: initialize the default display, pick one config for an attribute list, make
 * a 1x1 pbuffer current for a context, and unbind before destroying it.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglUtils {
    /** The renderable type bit of OpenGL ES 2. */
    public static final int OPENGL_ES2_BIT = 4;
    /**
     * Pass as contextAttrs to create an OpenGL ES 2 context.
     */
    public static final int[] CONTEXT_ATTRIBUTES_ES2 = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};

    private EglUtils() {
    }

    public static EGLDisplay defaultDisplay() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // The major and minor version numbers EGL reports go into throwaway one-element arrays.
        EGL14.eglInitialize(display, new int[1], 0, new int[1], 0);
        return display;
    }

    public static EGLConfig chooseConfig(EGLDisplay display, int[] attributes) {
        EGLConfig[] configs = new EGLConfig[1];
        // At most one config is asked for; if none matches, the slot keeps its initial null and
        // null is returned.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, new int[1], 0);
        return configs[0];
    }

    /** Creates a 1x1 surface for the context and makes both current. */
    public static EGLSurface createSurface(EGLContext context, EGLDisplay display) {
        // The pbuffer bit is required here, since this config must allow a pbuffer surface.
        int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, chooseConfig(display, attributes), new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        return surface;
    }

    public static void destroyContext(EGLContext context, EGLDisplay display) {
        // The context is released from the current thread before it is destroyed.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(display, context);
    }
}
