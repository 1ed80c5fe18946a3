package unnamed;

public final class ThrowingConsumer implements PairConsumer {
  public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

  static {
    // Runs once, when the class is first loaded. It registers a version 2 config built from a
    // wrapped version 1 config.
    ConfigBuilderV2 builder = new ConfigBuilderV2();
    builder.version = 1;
    ConfigBuilderV2 g = ProxyFactory.toBuilder(ProxyFactory.wrap(ProfileConfigV2.class, builder.build()));
    g.version = 2;
    ProxyFactory.register(ProxyFactory.wrap(ProfileConfigV2.class, g.build()));
  }

  @Override
  public final void accept(Object from, Object to) {
    // Always throws, built from the first argument only. The second argument is ignored.
    throw ErrorFactory.newException(from);
  }
}
