/*
 * KindHolder subtype that adds nothing beyond passing its int to the parent.
 */
package unnamed;

public final class TypedMapHolder extends KindHolder {
    public TypedMapHolder(int k) {
        super(k);
    }
}
