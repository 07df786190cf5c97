/*
 * Builds its screen in code rather than from a layout: a padded TextView holding the
 * privacy_policy string, placed inside a ScrollView so long text can scroll.
 */
package com.unity3d.player.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unity3d.player.R;

/**
 * 隐私政策页面：可滚动地显示游戏的隐私政策。
 */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        // These values are raw pixels, not dp, so the padding looks smaller on denser screens.
        text.setPadding(48, 48, 48, 48);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
