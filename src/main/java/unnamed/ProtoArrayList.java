/*
 * Marks an ArrayList as a repeated message field.
 */
package unnamed;

import java.util.ArrayList;

/** A repeated field held in an array list; EMPTY is the shared value of an unset field. */
public class ProtoArrayList extends ArrayList implements ProtoList {
    /**
     * EMPTY is an ordinary mutable list shared by every unset field, so code must copy it before
     * adding to it.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList();
}
