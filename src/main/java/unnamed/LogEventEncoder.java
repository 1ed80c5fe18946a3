/*
 * Serialises log-source metrics as two tagged fields through an encoder context. Static
 * initialisation builds one field descriptor for each tag before encode can use them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements BiConsumer {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final EncodedField LOG_SOURCE_DESCRIPTOR;
    public static final EncodedField LOG_EVENT_DROPPED_COUNT_DESCRIPTOR;

    static {
        TagBuilder fieldBuilder;
        HashMap properties;
        // A fresh builder is used for each descriptor, so the tag 1 setting does not leak into the
        // tag 2 field.
        fieldBuilder = new TagBuilder();
        fieldBuilder.tag = 1;
        properties = FieldDescriptors.annotate(ProtoTag.class, fieldBuilder.build());
        LOG_SOURCE_DESCRIPTOR = new EncodedField("logSource", FieldDescriptors.unmodifiableCopy(properties));
        fieldBuilder = new TagBuilder();
        fieldBuilder.tag = 2;
        properties = FieldDescriptors.annotate(ProtoTag.class, fieldBuilder.build());
        LOG_EVENT_DROPPED_COUNT_DESCRIPTOR = new EncodedField("logEventDropped", FieldDescriptors.unmodifiableCopy(properties));
    }

    @Override
    public void encode(final Object value, final Object context) throws IOException {
        // Any value that is not LogSourceMetrics, or any context that is not EncoderContext, fails
        // here with a ClassCastException.
        final LogSourceMetrics metrics = (LogSourceMetrics) value;
        final EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in tag order: the source (tag 1) first, then the dropped-event count
        // (tag 2).
        encoderContext.add(LogEventEncoder.LOG_SOURCE_DESCRIPTOR, metrics.logSource);
        encoderContext.add(LogEventEncoder.LOG_EVENT_DROPPED_COUNT_DESCRIPTOR, metrics.eventsDropped);
    }
}
