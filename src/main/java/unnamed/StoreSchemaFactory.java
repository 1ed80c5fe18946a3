/*
 * Holds the context, schema version and database name factories plus a kind. As a ValueProvider,
 * get returns this very object, so every call yields the same instance and callers reach the
 * inputs through its fields.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the event store schema. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class StoreSchemaFactory implements ValueProvider {
    public final InstanceFactory contextFactory;
    public final VersionFactory schemaVersion;
    public final NameFactory databaseName;
    public final int kind;

    public StoreSchemaFactory(InstanceFactory contextFactory, VersionFactory schemaVersion, NameFactory databaseName, int kind) {
        this.contextFactory = contextFactory;
        this.schemaVersion = schemaVersion;
        this.databaseName = databaseName;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // No new object is built, and kind is not consulted.
        return this;
    }
}
