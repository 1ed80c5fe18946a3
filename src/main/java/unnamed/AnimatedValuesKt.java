package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable functions that remember a long value across recompositions and provide it as an
 * AnimatedValue through AnimatedValueLocal to a content lambda. Each call opens a restart group
 * and folds its comparison results into a dirty bit set. It skips the body when the composer
 * allows it and nothing relevant changed. On exit it installs a block so the scope can rerun with
 * the same arguments. animateValues forwards its content to animateValue once per distinct value.
 */
public abstract class AnimatedValuesKt {
    public static final void animateValue(
            final long value,
            final Function2 content,
            Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(-771692794);
        Object cachedValue = composer.rememberedValue();
        int dirty;
        // An equal remembered Long sets bit 0x02; any other value is stored as the new remembered
        // value and sets 0x04 instead.
        if (cachedValue instanceof Long && value == ((Number) cachedValue).longValue()) {
            dirty = 2;
        } else {
            composer.updateRememberedValue(value);
            dirty = 4;
        }
        dirty |= changed;
        // The key is compared only when the caller left bits 0x30 clear, and bit 0x40 selects an
        // instance comparison; a change sets 0x20 and no change sets 0x10.
        if ((changed & 0x30) == 0) {
            ChangeKey key = ChangeKey.INSTANCE;
            dirty |= ((changed & 0x40) == 0 ? composer.changed(key) : composer.changedInstance(key)) ? 32 : 16;
        }
        // Skips only when, under mask 0x93, bits 0x02, 0x10 and 0x80 are set and 0x01 is clear;
        // 0x80 means the content instance is unchanged. Bits passed in through changed count as
        // well.
        if (((dirty | (composer.changedInstance(content) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueProviders.provide(
                AnimatedValueLocal.INSTANCE.provides(new AnimatedValue(value)),
                ComposableLambdas.remember(-367769018, new AnimatedValueUpdater(content, value), composer),
                composer, 56
                );
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the original arguments so that recomposing this scope replays the
            // same call.
            recomposeScope.block = new AnimatedValueRestarter(value, content, changed);
        }
    }

    public static final void animateValues(
            final long value,
            final Function2 content,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(361732211);

        // Bit 0x02 marks an unchanged key and 0x04 a changed one; the value comparison lands in
        // 0x10 or 0x20 below.
        int dirty = (composer.changed(ChangeKey.INSTANCE) ? 4 : 2) | changed;
        Object cachedValue = composer.rememberedValue();

        int flag;
        if (cachedValue instanceof Long && value == ((Number) cachedValue).longValue()) {
            flag = 16;
        } else {
            composer.updateRememberedValue(value);
            flag = 32;
        }
        dirty |= flag;
        if (composer.changedInstance(content)) {
            flag = 256;
        } else {
            flag = 128;
        }
        dirty |= flag;

        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list holds a single AnimatedValue, so the loop below runs exactly once.
            Iterable iterable = (Iterable) CollectionsKt.distinct((Iterable) CollectionsKt.listOf(
                new AnimatedValue(value)
            ));
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                AnimatedValuesKt.animateValue(
                    ((AnimatedValue) item).value, content, composer,
                    dirty << 3 & 0x70 | dirty & 0x380
                    );
                arrayList.add(Unit.INSTANCE);
            }
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new AnimatedValueUpdater(value, content, changed);
        }
    }
}
