/*
 * Declares the single callback an observer receives for each new value.
 */
package unnamed;

/** Receives each new value of a LiveDataHost. */
public interface Observer {
    void onChanged(Object value);
}
