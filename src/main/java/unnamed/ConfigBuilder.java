package unnamed;

/** Builder of a ConfigMessage. */
public final class ConfigBuilder extends MessageWrapperBase {
    public ConfigBuilder() {
        super(new ConfigMessage());
    }
}
