/*
 * hashCode hashes only the note text, matching equals, so notes that compare equal also hash the
 * same.
 */
package unnamed;

import java.util.Objects;

/** A contact note and its row reference. Equality leaves the row reference out. */
public final class Note {
    public final ContactDataField metadata;
    public final String note;

    public Note(ContactDataField metadata, String note) {
        this.metadata = metadata;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Note)) return false;
        Note that = (Note) other;
        return StringUtil.areEqual(note, that.note);
    }

    @Override
    public int hashCode() {
        // A null note hashes to 31, since Objects.hash wraps it in a one-element array.
        return Objects.hash(note);
    }
}
