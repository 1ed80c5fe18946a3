package unnamed;

import java.util.concurrent.ThreadFactory;

public final class IndexedFactory implements ThreadFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
