/*
 * Builds a Rewinder for given data and reports which data class it handles.
 */
package unnamed;

public interface RewinderFactory {
    Rewinder build(Object data);

    Class getDataClass();
}
