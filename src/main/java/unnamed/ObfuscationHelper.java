/*
 * Keeps one shared instance and one shared Random, both created when the class loads.
 */
package unnamed;

import java.util.Random;

/** The two values a name built at run time reads. */
public final class ObfuscationHelper {
    public static final ObfuscationHelper instance = new ObfuscationHelper();
    public static final Random source = new Random();
}
