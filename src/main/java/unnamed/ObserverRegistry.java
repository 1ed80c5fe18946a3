/*
 * Holds one shared list of observers and the lock that guards it; both fields are final, so
 * neither is ever replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Observers (Function1) notified together under one lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList();

    private ObserverRegistry() {
    }
}
