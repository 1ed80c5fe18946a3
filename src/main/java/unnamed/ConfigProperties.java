/*
 * Declares one ContextPropertyDelegate per endpoint setting and, alongside them, an array of
 * property references that property builds from each setting's name.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The endpoint settings of the SDK, each read through its delegate. Slots 3 and 6 of
 * $$delegatedProperties belong to settings nothing here reads.
 */
public final class ConfigProperties {
    public static final ContextPropertyDelegate networkStoreUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate webServiceUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate gatewayUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate configStoreUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate configStoreFallbackUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate pushUrl = new ContextPropertyDelegate();
    public static final ContextPropertyDelegate pushFallbackUrl = new ContextPropertyDelegate();
    /**
     * Each name sits at a fixed position, with null in the unread slots: networkStoreUrl is at 0,
     * configStoreUrl at 4 and pushFallbackUrl at 8, so inserting or removing an entry shifts every
     * later position.
     */
    public static final PropertyReference[] $$delegatedProperties = {
            property("networkStoreUrl"), property("webServiceUrl"), property("gatewayUrl"), null,
            property("configStoreUrl"), property("configStoreFallbackUrl"), null,
            property("pushUrl"), property("pushFallbackUrl")
    };

    private static PropertyReference property(String name) {
        // The getter name comes from upper-casing the first letter, e.g. "gatewayUrl" gives
        // "getGatewayUrl"; the appended signature describes a getter taking a Context and
        // returning a ConfigEndpoint.
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return new PropertyReference1Impl(ConfigProperties.class, name, getter + "(Landroid/content/Context;)Lunnamed/ConfigEndpoint;", 1);
    }
}
