package unnamed;

import android.accounts.Account;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** A contacts account: its type and name. */
public final class Account2 {
    public final String type;
    public final String name;

    public Account2(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public Account toAccount() {
        return new Account(name, type);
    }

    public Map toMap() {
        return MapsKt.mutableMapOf(new Pair("type", type), new Pair("name", name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Account2 && Objects.equals(type, ((Account2) other).type)
                && Objects.equals(name, ((Account2) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name);
    }

    @Override
    public String toString() {
        return "Account(type=" + type + ", name=" + name + ")";
    }
}
