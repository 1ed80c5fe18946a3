/*
 * Pairs a coroutine scope with work given as a no-argument function. Both fields are final and set
 * in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** Owns a coroutine scope and the work it launches in it. */
public final class ScopeOwner {
    public final CoroutineScope scope;
    public final Function0 work;

    public ScopeOwner(CoroutineScope scope, Function0 work) {
        this.scope = scope;
        this.work = work;
    }
}
