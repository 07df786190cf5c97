/*
 * Stand-in for the game service's init client. init keeps the anti-addiction callback and succeeds,
 * unless HmsStandIn.nextInitError names a status code, which it fails with once.
 */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;

public class JosAppsClient {

    public Task<Void> init(AppParams appParams) {
        HmsStandIn.antiAddictionCallback = appParams.getAntiAddictionCallback();
        int error = HmsStandIn.nextInitError;
        HmsStandIn.nextInitError = 0;
        return error == 0 ? Task.success(null) : Task.<Void>failure(error);
    }
}
