/*
 * Overrides only shouldBeActive, answering true on every call; everything else comes from
 * ObserverWrapper.
 */
package unnamed;

/** An observer that stays active until it is removed. */
public final class AlwaysActiveObserver extends ObserverWrapper {
    public AlwaysActiveObserver(LiveDataHost liveData, Observer observer) {
        super(liveData, observer);
    }

    @Override
    public boolean shouldBeActive() {
        return true;
    }
}
