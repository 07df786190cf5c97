/* Stand-in for HMS's anti-addiction callback: the game service calls onExit when play must end. */
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
