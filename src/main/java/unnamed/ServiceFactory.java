package unnamed;

public final class ServiceFactory implements Factory {
    @Override
    public final Object create(ServiceContainer serviceContainer) {
        RequestInfo requestInfo = (RequestInfo) serviceContainer.get(RequestInfo.class);
        return new MiscHelper(0);
    }
}
