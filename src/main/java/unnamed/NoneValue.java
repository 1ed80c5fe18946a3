/*
 * ModeHolder subtype with a shared NONE instance whose mode is -1.
 */
package unnamed;

public final class NoneValue extends ModeHolder {
  public static final NoneValue NONE = new NoneValue(-1);

  public NoneValue(int mode) {
    super(mode);
  }
}
