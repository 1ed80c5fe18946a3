package unnamed;

public final class ContinuationResumer extends r62 {
    public final x62 delegate;
    public ContinuationResumer(x62 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void m(Throwable cause) {
        Object state = k().H();
        Object resumeValue;
        if (state instanceof c50) {
            resumeValue = j17.a(((c50) state).a);
        } else {
            resumeValue = k66.b(state);
        }

        delegate.resumeWith(resumeValue);
    }

    @Override
    public boolean l() {
        return false;
    }
}
