/*
 * Lazy Kotlin Sequence that holds a source sequence and a function and hands both to an iterator
 * chosen by kind. Kind 0 gives a TransformingIterator, and any other kind gives a
 * FilteringIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappingSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(Sequence source, Function1<?, ?> transform, final int kind) {
        this.kind = kind;
        // Fails fast with NullPointerException on a null source.
        source.getClass();
        switch (kind) {
            case 1:
                this.source = source;
                this.transform = transform;
                break;
            default:
                this.source = source;
                this.transform = transform;
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new TransformingIterator(this);
            default:
                return new FilteringIterator(this);
        }
    }
}
