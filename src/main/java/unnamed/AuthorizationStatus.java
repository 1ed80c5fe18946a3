/*
 * Two constants, with ordinal 0 for Authorized and 1 for Denied.
 */
package unnamed;

public enum AuthorizationStatus {
    Authorized,
    Denied
}
