/*
 * Base of the operation outcomes; one shared OperationSuccess stands for every success.
 */
package unnamed;

/** The state of a work operation once it has run. */
public abstract class OperationResult {
    public static final OperationSuccess SUCCESS = new OperationSuccess();
}
