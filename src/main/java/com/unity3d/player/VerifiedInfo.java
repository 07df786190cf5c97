/*
 * Builds a title-less notice dialog from notice_dialog, with the verified_info_message string in
 * its message view.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * 实名窗口：华为账号登录未通过验证时提示玩家，确定后重新登录。
 * 按钮 btn_exit 与 ok 由 UnityPlayerActivity 设置点击事件。
 */
public class VerifiedInfo extends Dialog {

    public VerifiedInfo(Context context) {
        super(context);
        // This call has to stay before setContentView, since Android refuses feature requests
        // after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice_dialog);
        ((TextView) findViewById(R.id.message)).setText(R.string.verified_info_message);
    }
}
