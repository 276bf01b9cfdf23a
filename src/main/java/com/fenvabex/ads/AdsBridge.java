/*
 * Exposes the ad module's operations as static methods, so callers that hold no module reference
 * can drive ads. GameStart, for example, finds these methods by reflection.
 */
package com.fenvabex.ads;

public class AdsBridge {
    /**
     * Null until some AbstractGameAdsModule subclass is constructed, so any bridge call made
     * before then throws NullPointerException.
     */
    private static AbstractGameAdsModule adsModule() { return AbstractGameAdsModule.sInstance; }

    public static boolean isInterstitialReady() { return adsModule().isInterstitialReady(); }
    public static void showInterstitial(int gameType) { adsModule().showInterstitial(gameType); }
    public static boolean isRewardedAdReady() { return adsModule().isRewardedAdReady(); }
    public static void showRewardedAd() { adsModule().showRewardedAd(); }
    public static void showBanner(String position) { adsModule().showBanner(position); }
    public static void hideBanner() { adsModule().hideBanner(); }
    public static boolean bannerIsShown() { return adsModule().bannerIsShown(); }
    public static String getBannerSize() { return adsModule().getBannerSize(); }
    public static void removeAllAds() { adsModule().removeAllAds(); }
}
