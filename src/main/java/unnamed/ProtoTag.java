/*
 * Tags an element with its proto field number. RUNTIME retention lets reflection read tag() while
 * the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The proto field number of an encoded field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoTag {
    int tag();
}
