package unnamed;

public final class TypedMapHolder extends b74 {
    public TypedMapHolder(int k) {
        super(k);
    }
}
