package unnamed;

public class b74 {
    public final int kind;

    public b74(int kind) {
        this.kind = kind;
    }
}
