/*
 * Turns a list of contact ids into a Projection for a contacts query.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Builds the contacts selection for a list of contact ids. */
public final class Projections {
    private Projections() {
    }

    /** Null ids select every contact; otherwise "_id IN (?, ...)" with the ids as arguments. */
    public static Projection projectionFor(List ids) {
        if (ids == null) {
            return new Projection(null, null);
        }
        // Ids are joined with one '?' each and bare commas, so ids [7, 9] give "_id IN (?,?)" with
        // args {"7", "9"}, and an empty list gives "_id IN ()" with no args.
        String placeholders = String.join(",", Collections.nCopies(ids.size(), "?"));
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            // String.valueOf turns each id into text, so a null element becomes the text "null".
            args[i] = String.valueOf(ids.get(i));
        }
        return new Projection("_id IN (" + placeholders + ")", args);
    }
}
