/*
 * Wraps a String as a key whose equality, hash and text all come from that string. equals compares
 * through StringUtil.areEqual, while hashCode calls value.hashCode directly, so value must be
 * non-null before the key is hashed.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof StringKey && StringUtil.areEqual(this.value, ((StringKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
