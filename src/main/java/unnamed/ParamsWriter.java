/*
 * Adds entries to a caller's parameter map: a push token, and a call outcome turned into a value
 * by one of two functions.
 */
package unnamed;

import java.util.Map;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ParamsWriter {
    private ParamsWriter() {
    }

    public static void addPushToken(String pushToken, Map params) {
        params.put("push_token", pushToken);
    }

    /**
     * Puts the outcome of a call under "result": a success value through mapper, a failure's
     * exception through onFailure.
     */
    public static void addResult(Map params, Object result, Function1 mapper, Function1 onFailure) {
        // A failed Result is unwrapped to its exception for onFailure. Any other object, including
        // a plain success value, goes to mapper as it is, and either way the "result" entry is
        // overwritten.
        if (result instanceof Result.Failure) {
            params.put("result", onFailure.invoke(((Result.Failure) result).exception));
        } else {
            params.put("result", mapper.invoke(result));
        }
    }
}
