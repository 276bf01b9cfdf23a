package com.fenvabex.huaweigamead.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.fenvabex.ads.IInterstitialAd;
import com.fenvabex.utils.LogUtils;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

public class HWGameNativeInterAd implements IInterstitialAd {
    private final Activity mActivity;
    private final String mAdId;
    private final int mCountdown;
    private final int mShowDelay;
    private final int mScale;
    private NativeAd mNativeAd;

    public HWGameNativeInterAd(Activity activity, String adId, int countdown, int showDelay, int scale) {
        mActivity = activity;
        mAdId = adId;
        mCountdown = countdown;
        mShowDelay = showDelay;
        mScale = scale;
    }

    public void onCreate() {
        new NativeAdLoader.Builder(mActivity, mAdId).setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                mNativeAd = nativeAd;
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                LogUtils.E("Native Inter Load Failed: " + errorCode);
            }
        }).build().loadAd(new AdParam.Builder().build());
    }

    @Override
    public boolean isInterstitialReady() {
        return mNativeAd != null;
    }

    @Override
    public void showInterstitial() {
        final NativeAd nativeAd = mNativeAd;
        mNativeAd = null;
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mActivity);
        NativeView nativeView = new NativeView(mActivity);
        nativeView.setNativeAd(nativeAd);
        root.addView(nativeView);
        final Button close = new Button(mActivity);
        close.setScaleX(mScale / 100f);
        close.setScaleY(mScale / 100f);
        close.setVisibility(View.INVISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                LogUtils.D("Native Inter Closed.");
                nativeAd.destroy();
                onCreate();
            }
        });
        dialog.show();
        close.postDelayed(new Runnable() {
            private int mLeft = mCountdown;

            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
                close.setEnabled(mLeft == 0);
                close.setText(mLeft == 0 ? "X" : String.valueOf(mLeft));
                if (mLeft-- > 0) {
                    close.postDelayed(this, 1000);
                }
            }
        }, mShowDelay * 1000L);
    }

    @Override
    public void destroyInterstitial() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
}
