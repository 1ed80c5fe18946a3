/*
 * Immutable pair of two maps, omicronExp and params, with value equality. equals compares each map
 * through StringUtil.areEqual, and hashCode combines them as 31 * omicronExp hash + params hash.
 */
package unnamed;

import java.util.Map;

public final class CachedParams {
    public final Map omicronExp;
    public final Map params;

    public CachedParams(Map<?, ?> expVars, Map<?, ?> experimentConfig) {
        this.omicronExp = expVars;
        this.params = experimentConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedParams)) return false;
        CachedParams that = (CachedParams) other;
        if (!StringUtil.areEqual(this.omicronExp, that.omicronExp)) return false;
        return StringUtil.areEqual(this.params, that.params);
    }

    @Override
    public int hashCode() {
        // Calling hashCode on a null map throws NullPointerException, so both maps must be
        // non-null before an instance is hashed.
        return (this.omicronExp.hashCode() * 31) + this.params.hashCode();
    }

    @Override
    public String toString() {
        return "CachedParams(omicronExp=" + this.omicronExp + ", params=" + this.params + ")";
    }
}
