package unnamed;

/**
 * Carries only the context given at construction; toString shows it.
 */
public final class ContextCoroutineScope implements CoroutineScope {
    public final ContextElement coroutineContext;

    public ContextCoroutineScope(ContextElement value) {
        this.coroutineContext = value;
    }

    @Override
    public ContextElement getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
