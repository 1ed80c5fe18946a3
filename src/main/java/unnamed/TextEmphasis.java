package unnamed;

/** Text emphasis of a TTML style (marks drawn beside the text). */
public final class TextEmphasis {
}
