/*
 * Adds one constant to BaseConfig, fixed when the interface is initialized: 30000 when
 * AudioFormats.isSupported() returns true, otherwise 10000.
 */
package unnamed;

public interface TimeoutConfig extends BaseConfig {

    static final int TIMEOUT_MS = AudioFormats.isSupported() ? 30000 : 10000;
}
