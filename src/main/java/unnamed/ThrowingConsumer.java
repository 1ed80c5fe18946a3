package unnamed;

public final class ThrowingConsumer implements BiConsumer {
  public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

  static {
    // Runs once, when the class is first loaded. It registers the tag 2 descriptor, whose
    // builder comes back from the tag 1 descriptor.
    TagBuilder builder = new TagBuilder();
    builder.tag = 1;
    TagBuilder g = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder.build()));
    g.tag = 2;
    FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, g.build()));
  }

  @Override
  public final void encode(Object from, Object to) {
    // Always throws, built from the first argument only. The second argument is ignored.
    throw Errors.forObject(from);
  }
}
