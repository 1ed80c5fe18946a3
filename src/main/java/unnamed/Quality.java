/*
 * Lists three compression levels, each with a lowercase label.
 */
package unnamed;

/** The quality of a video compression, with the label Dart knows it by. */
public enum Quality {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    /**
     * label is separate from name(); for example, HIGH carries "high".
     */
    public final String label;

    Quality(String label) {
        this.label = label;
    }
}
