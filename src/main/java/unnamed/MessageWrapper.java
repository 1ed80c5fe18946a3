package unnamed;

public final class MessageWrapper extends MessageWrapperBase {
    public MessageWrapper(GeneratedMessage2 message) {
        super(message);
    }
}
