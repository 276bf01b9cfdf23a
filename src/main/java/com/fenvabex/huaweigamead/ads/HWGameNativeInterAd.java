/*
 * Interstitial source that loads one HMS native ad and shows it in DialogUtils' full-screen
 * dialog. When the dialog closes, the ad is destroyed and another is loaded. isInterstitialReady
 * must be true before showInterstitial, because showing uses the loaded ad.
 */
package com.fenvabex.huaweigamead.ads;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenvabex.ads.IInterstitialAd;
import com.fenvabex.utils.DialogUtils;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.*;

public class HWGameNativeInterAd implements IInterstitialAd {
    private final Activity mActivity;
    private final String mAdId;
    private final long mCloseDelay;
    private final float mCloseScale;
    private NativeAd mNativeAd;

    public HWGameNativeInterAd(Activity activity, String adId, int countdown, int showDelay, int scale) {
        mActivity = activity;
        mAdId = adId;
        // The close button waits showDelay plus countdown seconds, so 2 and 3 give 5000 ms; the
        // 1000L literal makes the multiplication use long.
        mCloseDelay = (showDelay + countdown) * 1000L;
        // The scale argument is a percentage, so 80 becomes 0.8f.
        mCloseScale = scale / 100f;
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
    public boolean isInterstitialReady() { return mNativeAd != null; }

    @Override
    public void showInterstitial() {
        final NativeAd nativeAd = mNativeAd;
        // Clearing the field makes isInterstitialReady false until the reload finishes, so the
        // same ad is never shown twice.
        mNativeAd = null;
        NativeView nativeView = new NativeView(mActivity);
        nativeView.setNativeAd(nativeAd);
        DialogUtils.showFullScreen(mActivity, nativeView, mCloseScale, mCloseDelay,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        nativeAd.destroy();
                        onCreate();
                    }
                });
    }

    @Override
    public void destroyInterstitial() {
        // Only an ad still waiting to be shown is destroyed here; one that was shown is destroyed
        // by the dismiss listener.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
}
