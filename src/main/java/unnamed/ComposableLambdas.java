/*
 * remember returns block as given, whatever the key and composer, and stores nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable lambdas, keyed by the group they are created in. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Function2 remember(int key, Function2 block, Composer composer) {
        return block;
    }
}
