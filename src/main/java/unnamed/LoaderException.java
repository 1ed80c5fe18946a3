/*
 * Checked exception for loader failures; it adds no fields or messages.
 */
package unnamed;

public class LoaderException extends Exception {
}
