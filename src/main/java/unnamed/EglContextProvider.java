package unnamed;

import android.opengl.EGLDisplay;

public interface EglContextProvider {
    void destroyContext(EGLDisplay display);
}
