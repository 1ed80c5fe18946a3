/*
 * Narrows ProtoArrayList to repeated int fields, which still hold boxed values.
 */
package unnamed;

/** A repeated int field held in an array list; EMPTY is the shared value of an unset field. */
public final class ProtoIntArrayList extends ProtoArrayList implements ProtoIntList {
    /**
     * This hides ProtoArrayList.EMPTY, and the two are separate instances.
     */
    public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList();
}
