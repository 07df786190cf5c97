/* Stand-in for the game service's floating buoy: it keeps whether it shows in HmsStandIn.buoyShown. */
package com.huawei.hms.jos.games;

import com.huawei.hms.HmsStandIn;

public class BuoyClient {

    public void showFloatWindow() {
        HmsStandIn.buoyShown = true;
    }

    public void hideFloatWindow() {
        HmsStandIn.buoyShown = false;
    }
}
