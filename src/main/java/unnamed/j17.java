package unnamed;

import kotlin.ResultKt;

/** Makes failed results. */
public final class j17 {
    private j17() {
    }

    public static Object a(Throwable cause) {
        return ResultKt.createFailure(cause);
    }
}
