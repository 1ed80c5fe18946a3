/*
 * Holds a single ProxyTarget as its public delegate and has no other behaviour.
 */
package unnamed;

public final class ProxyHolder {
    public final ProxyTarget delegate;

    public ProxyHolder(ProxyTarget delegate) {
        this.delegate = delegate;
    }
}
