package unnamed;

/** The base of the views images are loaded into. */
public abstract class ImageTargetBase {
}
