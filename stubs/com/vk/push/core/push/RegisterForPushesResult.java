// Stand-in for the push SDK's result of a subscribe-for-pushes call.
package com.vk.push.core.push;

public enum RegisterForPushesResult {
    OK,
    ALREADY_REGISTERED
}
