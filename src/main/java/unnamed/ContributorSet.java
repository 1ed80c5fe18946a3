/*
 * Wraps a raw Set of contributors, keeping the caller's set itself rather than a copy.
 */
package unnamed;

import java.util.Set;

/** The contributors found in a container. */
public final class ContributorSet {
    public final Set contributors;

    public ContributorSet(Set contributors) {
        this.contributors = contributors;
    }
}
