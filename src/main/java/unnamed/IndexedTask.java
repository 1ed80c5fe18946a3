package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One task class for several jobs, chosen by kind. As a Runnable, kind 4 reports deleted push
 * messages. As a Function0, kind 20 makes an OverlayToast's offset, an int pair as
 * OverlayToast(Context) makes it.
 */
public final class IndexedTask implements Runnable, Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public IndexedTask(int kind) {
        this(null, kind);
    }

    @Override
    public final void run() {
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 20:
                return new int[2];
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
