package unnamed;

public final class ExceptionThrowingEncoderAlt implements m23 {
  public static final ExceptionThrowingEncoderAlt INSTANCE = new ExceptionThrowingEncoderAlt();

  static {
    l96 builder = new l96();
    builder.a = 1;
    l96 builder2 = bb5.h(bb5.f(s96.class, builder.a()));
    builder2.a = 2;
    l96 builder3 = bb5.h(bb5.f(s96.class, builder2.a()));
    builder3.a = 3;
    l96 builder4 = bb5.h(bb5.f(s96.class, builder3.a()));
    builder4.a = 4;
    l96 builder5 = bb5.h(bb5.f(s96.class, builder4.a()));
    builder5.a = 5;
    bb5.i(bb5.f(s96.class, builder5.a()));
  }

  @Override
  public void a(Object obj, Object output) {
     throw p30.j(obj);
  }
}
