package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchTable {
    public static final int[] MAPPING;

    static {
        // Only ordinal 0 is mapped, to 1; the other ordinals stay 0.
        int[] mapping = new int[CommonUtil.enumValues(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        MAPPING = mapping;
    }
}
