/*
 * A function-like interface with apply and an explicitly declared equals.
 */
package unnamed;

public interface Mapper {

    public abstract boolean equals(Object obj);

    public abstract Object apply(Object obj);
}
