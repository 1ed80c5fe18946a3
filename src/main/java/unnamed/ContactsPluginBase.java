package unnamed;

/**
 * Base of the contacts method handlers: names the error code a SecurityException (a missing
 * contacts permission) is reported with.
 */
public abstract class ContactsPluginBase {
    public String permissionErrorCode() {
        return "permission_denied";
    }
}
