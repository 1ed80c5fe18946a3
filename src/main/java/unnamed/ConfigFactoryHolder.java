/*
 * Created once when the class loads and shared by every reader.
 */
package unnamed;

/**
 * Holds the shared ConfigFactory.
 */
public final class ConfigFactoryHolder {
    public static final ConfigFactory INSTANCE = new ConfigFactory();
}
