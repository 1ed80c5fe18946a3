// Stand-in for the push SDK's remote message: a is the bundle the message came in.
package com.vk.push.common.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle a;

    public RemoteMessage(Bundle a) {
        this.a = a;
    }
}
