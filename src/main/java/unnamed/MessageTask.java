package unnamed;

/** A task that hands a value on, chosen by kind. Kind 0 carries a received push message. */
public final class MessageTask implements Runnable {
    public final Object value;
    public final int kind;

    public MessageTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
