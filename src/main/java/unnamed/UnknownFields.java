/*
 * Shared EMPTY instance stands for a message without unknown fields.
 */
package unnamed;

/** The fields a message holds beyond its schema; EMPTY when there are none. */
public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields();
}
