package unnamed;

/**
 * The action a runner hands to its resource.
 */
public final class Action {
}
