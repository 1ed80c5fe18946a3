/*
 * Abstract generated-message base whose unknownFields start as the shared UnknownFields.EMPTY
 * value.
 */
package unnamed;

public abstract class BaseProtoMessage
        extends GeneratedMessageLite
        implements MessageFactory {

    protected UnknownFields unknownFields = UnknownFields.EMPTY;
}
