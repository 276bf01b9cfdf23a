/*
 * Process-wide singleton holding the default ad rules and the ads-removed flag. The flag gates
 * interstitials and banners, while rewarded ads stay enabled whatever it says.
 */
package com.fenvabex.ads.manager;

public class AdManager {
    private static final AdManager sInstance = new AdManager();
    private InterstitialRulesBean mInterstitialRules;
    private RewardedAdRulesBean mRewardedAdRules;
    private boolean mAdsRemoved;

    public static AdManager get() { return sInstance; }
    public void setDefaultInterstitialRules(InterstitialRulesBean rules) { mInterstitialRules = rules; }
    /**
     * Returns null until setDefaultInterstitialRules has run, so that call must come before
     * InterstitialMultipleAd shows anything.
     */
    public InterstitialRulesBean getInterstitialRules() { return mInterstitialRules; }
    public void setDefaultRewardedAdRules(RewardedAdRulesBean rules) { mRewardedAdRules = rules; }
    public RewardedAdRulesBean getRewardedAdRules() { return mRewardedAdRules; }
    /**
     * Nothing in this class clears the flag, so removal lasts until the process ends.
     */
    public void removeAds() { mAdsRemoved = true; }
    public boolean isEnableInterstitialAd() { return !mAdsRemoved; }
    public boolean isEnableBannerAd() { return !mAdsRemoved; }
    public boolean isEnableRewardedAd() { return true; }
}
