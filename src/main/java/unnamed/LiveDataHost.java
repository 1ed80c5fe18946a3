/*
 * Holds a versioned value and pushes it to active observers. setValue raises version and offers
 * the new value to every observer. dispatchingValue delivers only to an observer that is active
 * and behind, and observeForever adds an observer that is always active and switches it on at
 * once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A value held for observers: active observers get each new version of it once. */
public class LiveDataHost {
    public final List<ObserverWrapper> observers = new ArrayList<>();
    public int activeCount;
    /**
     * -1 means no value has been set; the first setValue makes it 0.
     */
    public int version = -1;
    public Object data;

    public void changeActiveCounter(int change) {
        activeCount += change;
    }

    /** Hands the current value to the observer when it is active and has not had this version. */
    public void dispatchingValue(ObserverWrapper wrapper) {
        // The version check stops repeat delivery: while version is 2, an observer already at
        // version 2 is skipped.
        if (!wrapper.active || !wrapper.shouldBeActive() || wrapper.version >= version) {
            return;
        }
        wrapper.version = version;
        wrapper.observer.onChanged(data);
    }

    public void setValue(Object value) {
        version++;
        data = value;
        // The loop runs over a copy, so an observer may add or remove observers during its
        // callback.
        for (ObserverWrapper wrapper : new ArrayList<>(observers)) {
            dispatchingValue(wrapper);
        }
    }

    /** Observes until removed, whatever a lifecycle's state. */
    public void observeForever(Observer observer) {
        ObserverWrapper wrapper = new AlwaysActiveObserver(this, observer);
        observers.add(wrapper);
        wrapper.setActive(true);
    }
}
