/*
 * Answers a held channel Result once it is run.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Replies to a channel call on the thread it is posted to. Kinds 5 (prewarm done) and 6 (prewarm
 * failed, the call goes on without it) both answer success with no value.
 */
public final class ResultTask implements Runnable {
    public final MethodChannel.Result result;
    public final int kind;

    public ResultTask(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is never read, so every kind answers success(null). A Flutter Result takes only one
        // answer, so each task may run only once.
        this.result.success(null);
    }
}
