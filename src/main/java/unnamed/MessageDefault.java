package unnamed;

/** The fields a message holds beyond its schema; EMPTY when there are none. */
public final class MessageDefault {
    public static final MessageDefault EMPTY = new MessageDefault();
}
