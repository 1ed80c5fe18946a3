package unnamed;

public class kb4 {
    public final int mode;

    public kb4(int mode) {
        this.mode = mode;
    }
}
