package unnamed;

/** Gives back a resource that its user no longer needs. */
public interface ResourceReleaser {
    void release(Object resource);
}
