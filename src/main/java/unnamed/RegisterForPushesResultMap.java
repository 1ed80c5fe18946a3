/*
 * Maps each RegisterForPushesResult ordinal to a switch index.
 */
package unnamed;

import com.vk.push.core.push.RegisterForPushesResult;

public abstract class RegisterForPushesResultMap {
    public static final int[] $SwitchMap$com$vk$push$core$push$RegisterForPushesResult;

    static {
        // The array is sized to the constants present at runtime: OK maps to 1, ALREADY_REGISTERED
        // to 2, and every other constant keeps 0.
        int[] map = new int[RegisterForPushesResult.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[RegisterForPushesResult.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RegisterForPushesResult.ALREADY_REGISTERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$vk$push$core$push$RegisterForPushesResult = map;
    }
}
