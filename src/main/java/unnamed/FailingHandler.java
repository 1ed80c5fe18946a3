package unnamed;

public final class FailingHandler implements ObjectHandler {
    public static final FailingHandler INSTANCE = new FailingHandler();

    // Field descriptors for tags 1 to 4
    static {
        ProtobufTagBuilder first = new ProtobufTagBuilder();
        first.tag = 1;
        ProtobufTagBuilder second = FieldDescriptorSupport.buildFieldAndNextTag(
                FieldDescriptorSupport.withProperty(ProtobufTag.class, first.build()));
        second.tag = 2;
        ProtobufTagBuilder third = FieldDescriptorSupport.buildFieldAndNextTag(
                FieldDescriptorSupport.withProperty(ProtobufTag.class, second.build()));
        third.tag = 3;
        ProtobufTagBuilder fourth = FieldDescriptorSupport.buildFieldAndNextTag(
                FieldDescriptorSupport.withProperty(ProtobufTag.class, third.build()));
        fourth.tag = 4;
        FieldDescriptorSupport.buildField(FieldDescriptorSupport.withProperty(ProtobufTag.class, fourth.build()));
    }

    @Override
    public final void handle(Object oldValue, Object newValue) {
        throw SharedHelpers.exceptionFor(oldValue);
    }
}
