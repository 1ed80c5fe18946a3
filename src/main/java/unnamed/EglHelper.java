/*
 * Wraps EGL14 calls: the context and the window surface both ask chooseConfig for 8 bits per color
 * channel and 8 alpha bits, with configId as the renderable type, and chooseConfig always queries
 * the default display.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Creates EGL objects: each call makes a new one. The config id is the renderable type bit. */
public final class EglHelper {
    public EGLContext getOrCreateContext(EGLDisplay display, int configId, int[] contextAttrs) {
        // EGL_NO_CONTEXT as the share context means objects made in this context are shared with
        // no other.
        return EGL14.eglCreateContext(display, chooseConfig(8, 8, configId).config, EGL14.EGL_NO_CONTEXT, contextAttrs, 0);
    }

    public EGLSurface createWindowSurface(EGLDisplay display, Object surfaceObject, int configId, boolean b) throws EglException {
        EGLSurface surface = EGL14.eglCreateWindowSurface(display, chooseConfig(8, 8, configId).config, surfaceObject, new int[]{EGL14.EGL_NONE}, 0);
        // EGL14 signals failure with EGL_NO_SURFACE; the null check also covers a null return, and
        // eglGetError puts the EGL error code into the message.
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new EglException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
        }
        return surface;
    }

    /** A config with the given bits per color channel, alpha bits and renderable type. */
    public EglConfigSpec chooseConfig(int colorBits, int alphaBits, int flags) {
        // Worked example: chooseConfig(8, 8, 4) asks for 8 bits each of red, green, blue and
        // alpha, with renderable type 4, the ES 2 bit in EglUtils; the list must end with
        // EGL_NONE.
        int[] attributes = {EGL14.EGL_RED_SIZE, colorBits, EGL14.EGL_GREEN_SIZE, colorBits, EGL14.EGL_BLUE_SIZE, colorBits, EGL14.EGL_ALPHA_SIZE, alphaBits, EGL14.EGL_RENDERABLE_TYPE, flags, EGL14.EGL_NONE};
        return new EglConfigSpec(EglUtils.chooseConfig(EglUtils.defaultDisplay(), attributes), attributes);
    }
}
