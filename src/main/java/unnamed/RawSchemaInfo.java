/*
 * Bundles a message's default instance with its field info string and the objects that go with it.
 * All three are fixed once built.
 */
package unnamed;

/** A message's schema: its default instance, field info string and field objects. */
public final class RawSchemaInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
