/*
 * A SourceBase that only holds the given SourceDescriptor.
 */
package unnamed;

public final class SourceWrapper extends SourceBase {
    public final SourceDescriptor source;

    public SourceWrapper(SourceDescriptor source) {
        this.source = source;
    }
}
