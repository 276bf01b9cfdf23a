package com.fenvabex.huaweigamead.ads;

import android.app.*;
import android.content.DialogInterface;
import android.view.*;
import android.widget.*;

import com.fenvabex.ads.IInterstitialAd;
import com.fenvabex.utils.LogUtils;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.*;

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
        close.setText("X");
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
            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
            }
        }, (mShowDelay + mCountdown) * 1000L);
    }

    @Override
    public void destroyInterstitial() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
}
