/*
 * Builds a title-less notice dialog from the shared notice_dialog layout and fills its message
 * view with the fangchenmi_message string.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * 防沉迷提示窗口：华为账号登录或网络失败时提示玩家退出游戏。
 * 按钮 btn_exit 与 ok 由 UnityPlayerActivity 设置点击事件。
 */
public class FangChenMi extends Dialog {

    public FangChenMi(Context context) {
        super(context);
        // Window features have to be requested before setContentView, because Android rejects the
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice_dialog);
        ((TextView) findViewById(R.id.message)).setText(R.string.fangchenmi_message);
    }
}
