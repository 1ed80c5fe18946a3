/*
 * Holds the ContextHolder it is built with as a public final field.
 */
package unnamed;

/** Tells the country the device is in. */
public final class CountryProvider {
    public final ContextHolder holder;

    public CountryProvider(ContextHolder holder) {
        this.holder = holder;
    }
}
