/*
 * Second singleton encoder with the same behavior: any encode call throws the error from
 * Errors.forObject for the given value.
 */
package unnamed;

public final class ExceptionThrowingEncoderAlt implements BiConsumer {
  public static final ExceptionThrowingEncoderAlt INSTANCE = new ExceptionThrowingEncoderAlt();

  static {
    // Class loading runs the same five-step chain, setting tags 1 through 5 on successive builders
    // derived from each annotated build and registering only the last descriptor.
    TagBuilder builder = new TagBuilder();
    builder.tag = 1;
    TagBuilder builder2 = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder.build()));
    builder2.tag = 2;
    TagBuilder builder3 = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder2.build()));
    builder3.tag = 3;
    TagBuilder builder4 = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder3.build()));
    builder4.tag = 4;
    TagBuilder builder5 = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder4.build()));
    builder5.tag = 5;
    FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, builder5.build()));
  }

  @Override
  public void encode(Object value, Object output) {
     throw Errors.forObject(value);
  }
}
