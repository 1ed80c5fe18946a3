/*
 * Immutable pairing of SQL text with its arguments that serves directly as its own statement
 * source.
 */
package unnamed;

import java.util.List;

/** An SQL statement and its arguments; it is its own query. */
public final class SqlQuery implements SqlStatementSource {
    public final String sql;
    public final List arguments;

    public SqlQuery(String sql, List arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }

    @Override
    public SqlQuery toQuery() {
        // Returns the same instance, so the arguments list stays shared with whoever built the
        // query.
        return this;
    }
}
