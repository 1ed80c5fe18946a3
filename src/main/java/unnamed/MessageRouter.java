/*
 * Gives a message router its MessageRouterConfig, fixed at construction.
 */
package unnamed;

/**
 * Routes incoming messages with its configuration.
 */
public final class MessageRouter {
    public final MessageRouterConfig config;

    public MessageRouter(MessageRouterConfig config) {
        this.config = config;
    }
}
