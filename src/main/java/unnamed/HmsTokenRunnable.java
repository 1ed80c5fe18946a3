/*
 * Defers one token call on a FlutterHmsInstanceId until run is called. run takes the stored
 * instance, scope string and channel result and passes them to either the issue or the revoke
 * handler, chosen by the stored selector.
 */
package unnamed;

import com.huawei.hms.flutter.push.hms.FlutterHmsInstanceId;

import io.flutter.plugin.common.MethodChannel;

public final class HmsTokenRunnable
        implements Runnable {
    /**
     * Selects the handler: 0 calls FlutterHmsInstanceId.issueToken, and any other value
     * calls FlutterHmsInstanceId.revokeToken. Both receive the same argument and result.
     */
    public final int action;
    public final FlutterHmsInstanceId instanceId;
    public final String argument;
    public final MethodChannel.Result result;

    /**
     * The last parameter becomes the selector described on action, and scope is stored as argument
     * unchanged.
     */
    public HmsTokenRunnable(FlutterHmsInstanceId flutterHmsInstanceId, String scope, MethodChannel.Result result, int n) {
        this.action = n;
        this.instanceId = flutterHmsInstanceId;
        this.argument = scope;
        this.result = result;
    }

    @Override
    public final void run() {
        block3: {
            block2: {
                int n = this.action;
                MethodChannel.Result result = this.result;
                String scope = this.argument;
                FlutterHmsInstanceId flutterHmsInstanceId = this.instanceId;
                // Only exactly 0 takes the issue branch, so 1, 2 or -1 all revoke.
                if (n == 0) break block2;
                FlutterHmsInstanceId.revokeToken(flutterHmsInstanceId, scope, result);
                break block3;
            }
            FlutterHmsInstanceId.issueToken(this.instanceId, this.argument, this.result);
        }
    }
}
