package unnamed;

public interface LoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
