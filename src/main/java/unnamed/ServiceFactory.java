/*
 * Component factory that looks up RequestInfo in the container and returns a new MiscHelper.
 */
package unnamed;

public final class ServiceFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer serviceContainer) {
        RequestInfo requestInfo = (RequestInfo) serviceContainer.get(RequestInfo.class);
        return new MiscHelper(0);
    }
}
