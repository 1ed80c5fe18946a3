/*
 * Stream action whose apply always calls update with the fixed value 5.
 */
package unnamed;

public final class StreamUpdateAction extends StreamAction {
    @Override
    public final void apply(StreamHandle stream) {
        stream.update(5);
    }
}
