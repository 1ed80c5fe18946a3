/*
 * Mutable box for one outcome value, filled in by SuspendTarget.invoke.
 */
package unnamed;

/** The outcome of a SuspendTarget call. */
public final class SuspendState {
    public Object value;
}
