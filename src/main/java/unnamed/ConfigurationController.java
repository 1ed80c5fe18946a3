/*
 * Each controller creates and holds its own ConfigurationSession from construction.
 */
package unnamed;

public class ConfigurationController {
    public final ConfigurationSession session = new ConfigurationSession();
}
