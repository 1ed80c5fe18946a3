/*
 * Wraps a ValueProvider so its value is computed on the first get and the cached result is reused
 * by every later call, from any thread.
 */
package unnamed;

public final class LazyValue implements ValueProvider {
    /**
     * Sentinel for "not yet computed", so even a null result is cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider provider;
    public volatile Object value;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
        this.value = UNINITIALIZED;
    }

    // Double-checked locking: the provider is asked once, then released.
    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            Object computed;
            synchronized (this) {
                computed = this.value;
                if (computed == uninitialized) {
                    computed = provider.get();
                    this.value = computed;
                    // Releases the provider, which is never called again.
                    provider = null;
                }
            }
            return computed;
        }

        return result;
    }

    public final Object getValue() {
        return get();
    }
}
