/*
 * Two distinct marker objects that carry no data and are told apart only by identity.
 */
package unnamed;

/** The verifiers of ThemeMessage's enum fields, named in its schema objects. */
public final class ThemeVerifiers {
    public static final Object modeVerifier = new Object();
    public static final Object curveVerifier = new Object();
}
