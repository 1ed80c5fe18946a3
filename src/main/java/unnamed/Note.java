package unnamed;

/** A contact note. */
public final class Note {
    public final String content;

    public Note(String content) {
        this.content = content;
    }
}
