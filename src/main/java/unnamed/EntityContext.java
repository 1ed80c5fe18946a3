/*
 * The parent manager is a mutable public field, null until it is set; the getter returns it as it
 * is.
 */
package unnamed;

/** A fragment, as seen by the fragment manager that holds it. */
public class EntityContext {
    public FragmentManager parentFragmentManager;

    public FragmentManager getParentFragmentManager() {
        return parentFragmentManager;
    }
}
