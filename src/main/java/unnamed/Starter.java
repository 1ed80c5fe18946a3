/*
 * Single-method interface for a component that can be started on request.
 */
package unnamed;

/** Something a service wrapper starts. */
public interface Starter {
    void start();
}
