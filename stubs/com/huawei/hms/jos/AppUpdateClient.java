/*
 * Stand-in for the game service's update client. The check reports an ApkUpgradeInfo under
 * "updatesdk_update_info" when the store holds a newer version (HmsStandIn.newerVersion), and an
 * Intent without it otherwise; the update dialog is a plain dialog naming the version.
 */
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.HmsStandIn;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (HmsStandIn.newerVersion != null) {
            intent.putExtra("updatesdk_update_info", new ApkUpgradeInfo(HmsStandIn.newerVersion));
        }
        callBack.onUpdateInfo(intent);
    }

    /**
     * The update button only closes the dialog, while HUAWEI's update dialog starts the download
     * of the new version.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("新版本 " + info.getVersionName() + " 可以更新。")
                .setPositiveButton("更新", null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
