/*
 * Abstract builder that turns a raw list into a ResultValue; subclasses define the conversion.
 */
package unnamed;

import java.util.List;

public abstract class ResultBuilder {
    public abstract ResultValue build(List list);
}
