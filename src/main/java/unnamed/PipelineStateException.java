/*
 * Unchecked exception that carries a message about pipeline state.
 */
package unnamed;

public final class PipelineStateException extends IllegalStateException {
    public PipelineStateException(String message) {
        super(message);
    }
}
