/*
 * Turns a push registration result into a short text value through one shared, stateless instance.
 */
package unnamed;

import com.vk.push.core.push.RegisterForPushesResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a subscribe-for-pushes result to its param value.
 */
public final class ResultMapper extends Lambda implements Function1 {
    public static final ResultMapper INSTANCE = new ResultMapper();

    public ResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RegisterForPushesResult result = (RegisterForPushesResult) obj;
        // The switch map turns the enum constant into a case number. Case 1 gives "ok" and case 2
        // gives "already_registered". Any other number throws NoWhenBranchMatchedException, so a
        // new result constant needs its own case here.
        switch (RegisterForPushesResultMap.$SwitchMap$com$vk$push$core$push$RegisterForPushesResult[result.ordinal()]) {
            case 1:
                return "ok";
            case 2:
                return "already_registered";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
