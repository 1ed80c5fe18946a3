package unnamed;

/**
 * Builder of a message from its default instance. A built message is not changed again:
 * ensureMutable copies it first.
 */
public class MessageWrapperBase {
    public GeneratedMessage2 message;
    private boolean built;

    public MessageWrapperBase(GeneratedMessage2 defaultInstance) {
        this.message = (GeneratedMessage2) defaultInstance.dynamicMethod(4, null);
    }

    public final void ensureMutable() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public final GeneratedMessage2 build() {
        built = true;
        return message;
    }
}
