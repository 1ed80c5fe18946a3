/*
 * postValue only overwrites a volatile field, so readers on any thread see the latest value and
 * earlier values are lost.
 */
package unnamed;

/** A state that a background task posts and observers read: the last value posted. */
public final class MutableLiveState {
    public volatile Object value;

    public void postValue(Object value) {
        this.value = value;
    }
}
