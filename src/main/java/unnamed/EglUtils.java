package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

public final class EglUtils {
    private EglUtils() {
    }

    public static EGLDisplay defaultDisplay() {
        return EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    }
}
