/*
 * Holds the providers and factories of the transport runtime's parts in fields set after
 * construction.
 */
package unnamed;

/**
 * The transport runtime component: the providers of its parts.
 */
public final class TransportComponent {
    public ValueProvider executorProvider;
    public InstanceFactory contextFactory;
    public ValueProvider backendProvider;
    public StoreSchemaFactory schemaFactory;
    public ValueProvider storeProvider;
    public ValueProvider runtimeProvider;
}
