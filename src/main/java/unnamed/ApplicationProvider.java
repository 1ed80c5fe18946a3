/*
 * Pairs the application with an int kind; Companion is a plain shared Object with no state or
 * methods.
 */
package unnamed;

import android.app.Application;

/**
 * Gives the host application.
 */
public final class ApplicationProvider {
    public static final Object Companion = new Object();

    public final Application application;
    public final int kind;

    public ApplicationProvider(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }
}
