/*
 * Function1 that casts its argument to StyleModifier and returns false for every input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysFalsePredicate implements Function1 {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    @Override
    public final Object invoke(Object obj) {
        StyleModifier item = (StyleModifier) obj;
        return Boolean.FALSE;
    }
}
