/*
 * Copy-on-write builder: build hands out the current message and marks it built, and ensureMutable
 * copies it before the next edit. An earlier built message therefore never sees later changes, so
 * ensureMutable must run before any change that follows a build.
 */
package unnamed;

/**
 * Builder of a message from its default instance. A built message is not changed again:
 * ensureMutable copies it first.
 */
public class MessageBuilderBase {
    public GeneratedMessageLite message;
    private boolean built;

    public MessageBuilderBase(GeneratedMessageLite defaultInstance) {
        // Starts from the object that the default instance's dynamicMethod returns for code 4, not
        // from the default instance itself.
        this.message = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
    }

    public final void ensureMutable() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite build() {
        built = true;
        return message;
    }
}
