package unnamed;

/** What a SlotTable knows of the recompose scope at an anchor. */
public final class ScopeInfo {
}
