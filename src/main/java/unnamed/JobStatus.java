/*
 * Pairs a work item's tag set with its current JobState.
 */
package unnamed;

import java.util.Set;

/** The status of one piece of background work: its tags and its state. */
public final class JobStatus {
    public final Set<String> tags;
    public final JobState state;

    public JobStatus(Set<String> tags, JobState state) {
        this.tags = tags;
        this.state = state;
    }
}
