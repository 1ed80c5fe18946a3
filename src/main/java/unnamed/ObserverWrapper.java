/*
 * Tracks whether one observer is active for its owning LiveDataHost. The version starts at -1.
 */
package unnamed;

public abstract class ObserverWrapper {
    public final Observer observer;

    public boolean active;

    public int version;

    public final LiveDataHost owner;

    public ObserverWrapper(LiveDataHost liveData, Observer observer) {
        super();
        this.owner = liveData;
        this.version = -1;
        this.observer = observer;
    }

    public boolean isAttachedTo(Lifecycle lifecycle) {
        return false;
    }

    public void onActive() {
    }

    public abstract boolean shouldBeActive();

    /**
     * Repeating the current state does nothing. A change moves the owner's active counter by +1 or
     * -1. Becoming active also dispatches the current value to this observer.
     */
    public final void setActive(boolean activeValue) {
        if(activeValue == this.active) {
            return;
        }
        this.active = activeValue;
        this.owner.changeActiveCounter((this.active ? 1 : -1));
        if(this.active) {
            this.owner.dispatchingValue(this);
        }
    }
}
