/*
 * Base for the game's ad module. Subclasses supply the ad network calls, while this class keeps
 * the single live instance that AdsBridge reaches, adds the rule that promotions go before paid
 * interstitials, and handles ad removal.
 */
package com.fenvabex.ads;

import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.modules.AbstractModule;

public abstract class AbstractGameAdsModule extends AbstractModule {
    static AbstractGameAdsModule sInstance;

    /**
     * The most recently constructed subclass replaces any earlier one as the instance AdsBridge
     * uses.
     */
    protected AbstractGameAdsModule() { sInstance = this; }

    protected abstract boolean isInterstitialReady();

    protected void showInterstitial(int gameType) {
        if (!showPromoteInterstitial(gameType)) {
            showMonetizeInterstitial(gameType);
        }
    }

    protected abstract void showMonetizeInterstitial(int gameType);

    protected abstract boolean showPromoteInterstitial(int gameType);

    protected abstract boolean isRewardedAdReady();

    protected abstract void showRewardedAd();

    protected abstract void showBanner(String position);

    protected abstract void hideBanner();

    protected abstract boolean bannerIsShown();

    protected abstract String getBannerSize();

    /**
     * Hides the banner before setting AdManager's flag, so a banner that is showing does not stay
     * up after removal.
     */
    protected void removeAllAds() {
        hideBanner();
        AdManager.get().removeAds();
    }
}
