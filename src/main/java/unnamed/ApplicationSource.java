/*
 * One more level of wrapping: it holds the ApplicationProvider and reaches the application only
 * through it.
 */
package unnamed;

/**
 * Gives the SDK the host application.
 */
public final class ApplicationSource {
    public final ApplicationProvider applicationProvider;

    public ApplicationSource(ApplicationProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
