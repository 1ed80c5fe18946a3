/*
 * Immutable StyleModifier carrying one enabled flag; equality and hashCode depend only on that
 * flag, so two instances with the same flag are equal and hash alike in sets and maps.
 */
package unnamed;

public final class EnabledModifier implements StyleModifier {
    public final boolean enabled;

    public EnabledModifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnabledModifier) && this.enabled == ((EnabledModifier) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "EnabledModifier(enabled=" + this.enabled + ")";
    }
}
