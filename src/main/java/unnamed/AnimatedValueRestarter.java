/*
 * Captures animateValue's arguments so the same call can be repeated later with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AnimatedValuesKt.animateValue with the arguments of its last pass. */
public final class AnimatedValueRestarter implements Function2 {
    public final long value;
    public final Function2 content;
    public final int changed;

    public AnimatedValueRestarter(long value, Function2 content, int changed) {
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Ignores the second argument and reuses the stored flags with the lowest bit set; e.g. 6
        // becomes 7, and 7 stays 7.
        AnimatedValuesKt.animateValue(this.value, this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
