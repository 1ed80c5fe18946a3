/*
 * Converts a statement source into a map whose sql and arguments keys are taken from the query it
 * builds.
 */
package unnamed;

import java.util.HashMap;

public class SqlArgumentsMapper {
    public static HashMap toMap(SqlStatementSource source) {
        SqlQuery query = source.toQuery();
        HashMap map = new HashMap();
        map.put("sql", query.sql);
        map.put("arguments", query.arguments);
        return map;
    }
}
