/*
 * Immutable value that names work by its spec id string, stored without any check.
 */
package unnamed;

/** Names one piece of work by its work spec id. */
public final class WorkIdentity {
    public final String workSpecId;

    public WorkIdentity(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
