package unnamed;

/** A message that makes its own instances and builders through dynamicMethod. */
public interface MessageFactory {
}
