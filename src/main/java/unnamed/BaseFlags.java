/*
 * Abstract extension of BaseOptions that adds only the NONE constant, zero.
 */
package unnamed;

public abstract class BaseFlags extends BaseOptions
{
    public static final int NONE = 0;
}
