/*
 * Single-method interface for anything that can produce an SqlQuery to run.
 */
package unnamed;

/** Gives the SQL query to run. */
public interface SqlStatementSource {
    SqlQuery toQuery();
}
