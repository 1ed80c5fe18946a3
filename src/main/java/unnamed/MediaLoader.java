package unnamed;

public interface MediaLoader {
    void start();

    void release();
}
