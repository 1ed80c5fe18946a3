// Stand-in for the push SDK's remote message: bundle is the bundle the message came in.
package com.vk.push.common.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
