package unnamed;

/** The file operations: rename, delete and empty a folder. */
public interface FileOperations {
}
