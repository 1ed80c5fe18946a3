package unnamed;

public final class TraceLabels {
    private TraceLabels() {
    }

    /** Trace section names are cut to the platform's limit of 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
