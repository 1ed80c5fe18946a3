/*
 * Runner that invokes a resource's runSafely with a shared Action and closes the resource whether
 * or not that call throws. On success it returns a fixed result holding an empty ColorDrawable and
 * false. Any failure propagates unchanged after the resource is closed.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ClosingRunner implements Runner {

    public static final ClosingRunner INSTANCE = new ClosingRunner();
    public static final RunResult EMPTY_RESULT = new RunResult(new ColorDrawable(), false);
    public static final Action ACTION = new Action();

    @Override
    public final Object run(Environment environment, Resource isInstance, Record spec, Config iconPositionMap, Listener iconState) {
        try {
            try {
                isInstance.runSafely(ACTION);
            } catch (Throwable error) {
                // On failure the resource is closed with the original error passed along, and then
                // that error is rethrown as is.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseHelper.closeSuppressed(isInstance, error);
                    throw rethrown;
                }
            }
            isInstance.close();
            return EMPTY_RESULT;
        } catch (Throwable thrown) {
            // Also catches failures thrown by close itself and rethrows them without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean canRetry(Resource resource) {
        // Never retryable, whatever resource is passed.
        return false;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
