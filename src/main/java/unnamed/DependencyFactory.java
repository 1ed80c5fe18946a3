/*
 * Builds a ContributorSet from the set of Contributor instances the container supplies.
 */
package unnamed;

import java.util.Set;

public final class DependencyFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        Set contributors = container.setOf(ComponentKey.of(Contributor.class));
        return new ContributorSet(contributors);
    }
}
