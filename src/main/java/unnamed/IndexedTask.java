package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One task class for several jobs, chosen by kind. Kind 20 makes an OverlayToast's offset, an
 * int pair as OverlayToast(Context) makes it.
 */
public final class IndexedTask implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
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
