/*
 * Wraps an HMS rewarded ad. onCreate loads it, and showRewardedAd plays it and reports open,
 * reward and close to native code through WJUtils with codes 54, 53 and 55. Closing the ad loads a
 * fresh one.
 */
package com.fenvabex.huaweigamead.ads;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.*;

import wj.utils.WJUtils;

public class HWGameRewardAd {
    private final Activity mActivity;
    private final String mAdId;
    private RewardAd mRewardAd;

    public HWGameRewardAd(Activity activity, String adId) {
        mActivity = activity;
        mAdId = adId;
    }

    /**
     * Must run before the other methods, because they use mRewardAd without a null check.
     */
    public void onCreate() {
        mRewardAd = new RewardAd(mActivity, mAdId);
        mRewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener());
    }

    public boolean isRewardedAdReady() { return mRewardAd.isLoaded(); }

    public void showRewardedAd() {
        mRewardAd.show(mActivity, new RewardAdStatusListener() {
            @Override
            public void onRewardAdOpened() {
                WJUtils.sendMessageToCpp(54, "3");
            }

            @Override
            public void onRewarded(Reward reward) {
                WJUtils.sendMessageToCpp(53, "3");
            }

            @Override
            public void onRewardAdClosed() {
                WJUtils.sendMessageToCpp(55, "3");
                // Replaces the spent ad with a new RewardAd, so one is already loading for the
                // next show.
                onCreate();
            }
        });
    }

    public void destroyRewardedAd() { mRewardAd.destroy(); }
}
