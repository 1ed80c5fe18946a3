/*
 * Names an event and leaves building its params to subclasses.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An analytics event: its name and the params it sends.
 */
public abstract class Request {
    public final String name;

    public Request(String name) {
        this.name = name;
    }

    /**
     * This is a suspend function in compiled form. An implementation returns either the params or
     * the coroutine suspended marker, and in the second case resumes continuation later.
     */
    public abstract Object buildParams(Continuation continuation);
}
