package unnamed;

/** An item of a source, shown through a SourceItemView. */
public class SourceItem {
}
