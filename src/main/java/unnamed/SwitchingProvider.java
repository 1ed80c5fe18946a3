/*
 * Supplies a value chosen by an integer id. Id 0 instantiates the delegate class by reflection on
 * every call; every other id returns the delegate cast to a type that depends on the id.
 */
package unnamed;

public final class SwitchingProvider implements ValueSupplier {
  public final int id;
  public final Object delegate;

  public SwitchingProvider(
      Object delegate, int id) {
    this.id = id;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // The delegate is a class instantiated through its no-argument constructor
        try {
          // Each call creates a new instance, and any reflection failure is rethrown as an
          // IllegalStateException.
          return (ReflectiveComponent) ((Class) delegate).getConstructor().newInstance();
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      case 1:
        return (PrimaryDependency) delegate;
      case 2:
        return (SecondaryDependency) delegate;
      case 3:
        return (ReflectiveComponent) delegate;
      // Any id other than 0 to 3 treats the delegate as a DefaultDependency; if it has another
      // type, a ClassCastException is thrown.
      default:
        return (DefaultDependency) delegate;
    }
  }
}
