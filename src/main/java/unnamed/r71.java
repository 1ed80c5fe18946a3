package unnamed;

/** The leak reporting configuration; its instance is checked before a leak is logged. */
public final class r71 {
    public static final r71 a = new r71();
}
