package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void rethrow(Exception e) {
        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
