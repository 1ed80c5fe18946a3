/*
 * Declares taking an instance from a pool and handing one back.
 */
package unnamed;

public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
