package unnamed;

import java.util.ArrayList;

/** A job that completes once with a value or a failure (c50) and then calls its r62 handlers. */
public final class NodeJob {
    public static final Object ACTIVE = new Object();
    public Object state = ACTIVE;
    public final ArrayList<r62> nodes = new ArrayList<>();

    public Object H() {
        return this.state;
    }

    public void attach(r62 node) {
        node.job = this;
        if (this.state == ACTIVE) {
            this.nodes.add(node);
        } else {
            node.m(this.state instanceof c50 ? ((c50) this.state).a : null);
        }
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Throwable cause) {
        finish(new c50(cause), cause);
    }

    private void finish(Object state, Throwable cause) {
        if (this.state != ACTIVE) {
            throw new IllegalStateException("Job already completed");
        }
        this.state = state;
        for (r62 node : this.nodes) {
            node.m(cause);
        }
        this.nodes.clear();
    }
}
