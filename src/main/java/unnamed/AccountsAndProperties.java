/*
 * Pairs a request's account list with its set of property names; both are raw-typed and stored as
 * given, so element types are not checked.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** A request's account maps and property names. */
public final class AccountsAndProperties {
    public final List accounts;
    public final Set properties;

    public AccountsAndProperties(List accounts, Set properties) {
        this.accounts = accounts;
        this.properties = properties;
    }
}
