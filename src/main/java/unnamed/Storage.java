/*
 * Receives four kinds of config request outcome and writes a debug line for each, prefixed with
 * the callback name. It keeps no state besides the logger.
 */
package unnamed;

/**
 * Told how each config request was answered; logs every outcome.
 */
public final class Storage {
    public final Logger logger;

    public Storage(Logger logger) {
        this.logger = logger;
    }

    public final void onLoaded(Object request) {
        // Concatenation uses the request's toString, and a null request prints as "null", e.g.
        // "onLoaded: null".
        this.logger.debug("onLoaded: " + request);
    }

    public final void onTimeout(Object request) {
        this.logger.debug("onTimeout: " + request);
    }

    public final void onRestored(Object request) {
        this.logger.debug("onRestored: " + request);
    }

    public final void onDefaulted(Object request) {
        this.logger.debug("onDefaulted: " + request);
    }
}
