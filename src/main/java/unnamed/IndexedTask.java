package unnamed;

/** A task chosen by index. Index 4 reports deleted push messages. */
public final class IndexedTask implements Runnable {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
    }
}
