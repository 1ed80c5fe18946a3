package unnamed;

/** A piece of media in a playlist. */
public class MediaItem {
}
