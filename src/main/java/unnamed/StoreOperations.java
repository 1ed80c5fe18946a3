/*
 * Single-method interface that exposes the store's FlowState.
 */
package unnamed;

public interface StoreOperations {
    FlowState getFlow();
}
