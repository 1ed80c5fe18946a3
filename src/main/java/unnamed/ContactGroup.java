/*
 * Carries a group's fields and turns them into a map. toMap always writes id and name, null
 * included; it nests the account as its own map only when present and writes contactCount only
 * when set.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** A contacts group: id, name, account and member count (each of the last two may be absent). */
public final class ContactGroup {
    public final String id;
    public final String name;
    public final ContactAccount account;
    public final Integer contactCount;

    public ContactGroup(String id, String name, ContactAccount account, Integer contactCount) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.contactCount = contactCount;
    }

    public Map toMap() {
        Map map = MapsKt.mutableMapOf(new Pair("id", id), new Pair("name", name));
        if (account != null) {
            map.put("account", account.toMap());
        }
        MapUtils.putIfPresent(map, "contactCount", contactCount);
        return map;
    }
}
