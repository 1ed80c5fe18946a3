/*
 * One class with two roles chosen by constructor: restarts decides whether invoke re-runs
 * animateValues with the stored arguments or passes the call straight to content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Made with (content, value) it is the body given the value: it composes content. Made with
 * (value, content, changed) it restarts AnimatedValuesKt.animateValues.
 */
public final class AnimatedValueUpdater implements Function2 {
    public final Function2 content;
    public final long value;
    public final int changed;
    public final boolean restarts;

    public AnimatedValueUpdater(Function2 content, long value) {
        this.content = content;
        this.value = value;
        this.changed = 0;
        this.restarts = false;
    }

    public AnimatedValueUpdater(long value, Function2 content, int changed) {
        this.content = content;
        this.value = value;
        this.changed = changed;
        this.restarts = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.restarts) {
            // Ignores the incoming changed argument and sets the lowest bit of the stored flags;
            // e.g. 2 becomes 3.
            AnimatedValuesKt.animateValues(this.value, this.content, (Composer) composer, this.changed | 1);
        } else {
            // Passes both arguments through unchanged, so content sees the caller's own flags, not
            // the stored ones.
            this.content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
