package unnamed;

/** Holds a resource that it releases when it can, retrying later when it can't yet. */
public interface ReleasableHolder {
    void tryRelease();
}
