/*
 * Turns a thrown error into text for an event's failed call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the param value of a failed call of the event: the exception's message.
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final Request event;

    public ResultCallback(Request event) {
        // An arity of 1 matches Function1.
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object error) {
        // String.valueOf turns a null message into the text "null". A non-Throwable argument
        // throws ClassCastException.
        return String.valueOf(((Throwable) error).getMessage());
    }
}
