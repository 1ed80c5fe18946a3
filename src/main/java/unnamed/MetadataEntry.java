package unnamed;

/** One entry of a media item's metadata. */
public interface MetadataEntry {
}
