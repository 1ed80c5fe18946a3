/*
 * Keeps the data source passed to it in a final field, as given.
 */
package unnamed;

/**
 * Wraps the client id data source used by the SDK.
 */
public final class ClientIdSource {
    public final ClientIdDataSource dataSource;

    public ClientIdSource(ClientIdDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
