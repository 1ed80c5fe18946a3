/*
 * Builder that wraps the message given to its base class.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilderBase {
    public MessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
