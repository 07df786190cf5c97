/*
 * Inflates a native ad layout and registers its views with HUAWEI's NativeView, then attaches the
 * ad. Each public factory only picks a layout id. All inflating, view registration and text
 * filling happen in createAdView. The caller receives the finished NativeView, which is not yet in
 * the view tree, and adds it to its own container.
 */
package com.unity3d.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * 按原生广告的创意类型创建广告视图。每个布局的根是 NativeView，并含有关闭按钮 close_btn。
 * 中图、三图与下载按钮广告共用同一个布局。
 */
public class NativeViewFactory {

    public static View createSmallImageAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_small_image, nativeAd, parent);
    }

    public static View createImageOnlyAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_image_only, nativeAd, parent);
    }

    public static View createMediumAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_medium, nativeAd, parent);
    }

    public static View createThreeImagesAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_medium, nativeAd, parent);
    }

    public static View createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_medium, nativeAd, parent);
    }

    // 注册布局中存在的标题、素材、来源与按钮视图，最后绑定广告
    private static View createAdView(int layoutId, NativeAd nativeAd, ViewGroup parent) {
        // The view is inflated against parent so its layout params suit that parent, but it is not
        // attached to it. The cast requires the layout's root to be a NativeView.
        NativeView nativeView = (NativeView) LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        // Title, source and call-to-action are optional. If a layout lacks one of them, that view
        // is neither registered nor given text.
        TextView title = nativeView.findViewById(R.id.ad_title);
        if (title != null) {
            nativeView.setTitleView(title);
            title.setText(nativeAd.getTitle());
        }

        // ad_media is used without a null check, so every layout passed to createAdView must
        // contain it.
        MediaView mediaView = nativeView.findViewById(R.id.ad_media);
        nativeView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());

        TextView source = nativeView.findViewById(R.id.ad_source);
        if (source != null) {
            nativeView.setAdSourceView(source);
            source.setText(nativeAd.getAdSource());
        }

        Button callToAction = nativeView.findViewById(R.id.ad_call_to_action);
        if (callToAction != null) {
            nativeView.setCallToActionView(callToAction);
            callToAction.setText(nativeAd.getCallToAction());
        }

        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }
}
