package unnamed;

/** A work operation that ended without error. */
public final class OperationSuccess extends OperationResult {
}
