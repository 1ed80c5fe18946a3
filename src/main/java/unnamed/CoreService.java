package unnamed;

/**
 * Core service the SDK components talk through.
 */
public final class CoreService {
}
