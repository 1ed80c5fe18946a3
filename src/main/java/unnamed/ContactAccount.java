/*
 * Value type for an account's type and name. It converts to an Android Account or to a map with
 * "type" and "name" keys, and it compares by both fields with nulls allowed.
 */
package unnamed;

import android.accounts.Account;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** A contacts account: its type and name. */
public final class ContactAccount {
    public final String type;
    public final String name;

    public ContactAccount(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public Account toAccount() {
        // Account takes the name first, so the fields go in the reverse of this class's order.
        return new Account(name, type);
    }

    public Map toMap() {
        return MapsKt.mutableMapOf(new Pair("type", type), new Pair("name", name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactAccount && Objects.equals(type, ((ContactAccount) other).type)
                && Objects.equals(name, ((ContactAccount) other).name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal accounts give equal hashes.
        return Objects.hash(type, name);
    }

    @Override
    public String toString() {
        return "Account(type=" + type + ", name=" + name + ")";
    }
}
