/*
 * Empty subclass of ImageTargetBase with no members of its own.
 */
package unnamed;

public final class ImageTargetStub extends ImageTargetBase {}
