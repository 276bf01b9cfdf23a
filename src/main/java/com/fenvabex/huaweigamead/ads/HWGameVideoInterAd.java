/*
 * Interstitial source backed by an HMS InterstitialAd. It starts loading on construction and
 * reloads after every close, so it is ready again for the next request.
 */
package com.fenvabex.huaweigamead.ads;

import android.app.Activity;

import com.fenvabex.ads.IInterstitialAd;
import com.huawei.hms.ads.*;

public class HWGameVideoInterAd implements IInterstitialAd {
    private final Activity mActivity;
    private final InterstitialAd mInterstitialAd;

    public HWGameVideoInterAd(Activity activity, String adId) {
        mActivity = activity;
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdId(adId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdParam.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdParam.Builder().build());
    }

    @Override
    public boolean isInterstitialReady() { return mInterstitialAd.isLoaded(); }

    @Override
    public void showInterstitial() { mInterstitialAd.show(mActivity); }

    @Override
    public void destroyInterstitial() { mInterstitialAd.setAdListener(null); }
}
