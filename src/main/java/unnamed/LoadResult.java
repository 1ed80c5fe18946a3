/*
 * Marks the result of a load; the type declares no members of its own.
 */
package unnamed;

public class LoadResult {
}
