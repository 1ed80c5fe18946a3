/*
 * Analytics request for subscribing to pushes, whose event name is fixed in the constructor.
 * buildParams writes the push token, interval and result into a map through ParamsWriter and
 * returns the finished map. equals, hashCode and toString cover all four fields, and
 * masterPackageName is not written into the parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class RegisterForPushesEvent extends Request {
  public final long intervalMs;
  public final String masterPackageName;
  public final Object result;
  public final String pushToken;

  public RegisterForPushesEvent(String pushToken2, long intervalMs2, Object obj, String masterPackageName2) {
    super("vkcm_sdk_client_subscribe_for_pushes");
    this.pushToken = pushToken2;
    this.intervalMs = intervalMs2;
    this.result = obj;
    this.masterPackageName = masterPackageName2;
  }

  @Override
  public final Object buildParams(Continuation continuation) {
    Map createMapBuilder = MapsKt.createMapBuilder();
    ParamsWriter.addPushToken(this.pushToken, createMapBuilder);
    // The interval is sent as a decimal string, so 30000 becomes "30000".
    createMapBuilder.put("interval", String.valueOf(this.intervalMs));
    // The result is written through ResultMapper, together with a callback bound to this event.
    ParamsWriter.addResult(createMapBuilder, this.result, ResultMapper.INSTANCE, new ResultCallback(this));
    return MapsKt.build(createMapBuilder);
  }

  @Override
  public final boolean equals(java.lang.Object obj) {
    if (this != obj) {
      if (obj instanceof RegisterForPushesEvent) {
        RegisterForPushesEvent registerForPushesEvent = (RegisterForPushesEvent) obj;
        // Token and result are compared with the null-tolerant areEqual, masterPackageName with
        // plain equals, and intervalMs by value.
        if (StringUtil.areEqual(this.pushToken, registerForPushesEvent.pushToken) && this.intervalMs == registerForPushesEvent.intervalMs && StringUtil.areEqual(this.result, registerForPushesEvent.result) && this.masterPackageName.equals(registerForPushesEvent.masterPackageName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }


  @Override
  public final int hashCode() {
    int hashCode = this.pushToken.hashCode() * 31;
    // Combines the fields with multiplier 31 in the order pushToken, intervalMs, result,
    // masterPackageName, and a null result adds 0.
    int m = FrameMath.hashLong(this.intervalMs, hashCode, 31);
    java.lang.Object obj = this.result;
    int hashCode2 = obj == null ? 0 : obj.hashCode();
    return (((m + hashCode2) * 31) + this.masterPackageName.hashCode());
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndClose(new StringBuilder("RegisterForPushesAnalyticsEvent(pushToken=").append(this.pushToken).append(", intervalMs=").append(this.intervalMs).append(", result=").append((java.lang.Object) ValueFormatter.format(this.result)).append(", masterPackageName="), this.masterPackageName, ')');
  }
}
