/*
 * Immutable pair of a String key and a Long value, with value equality.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            // Both equals and hashCode dereference this key and value, so they must be non-null.
            // The hash is value.hashCode() plus 31 times key.hashCode().
            return object instanceof Preference ? this.key.equals(((Preference)object).key) && this.value.equals(((Preference)object).value) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.key.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
