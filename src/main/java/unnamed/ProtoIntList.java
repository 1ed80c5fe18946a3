package unnamed;

/** A repeated int field of a message. */
public interface ProtoIntList extends ProtoList {
}
