/*
 * Connects the game's ad calls to Huawei ad and game services. On application create it turns on
 * ad SDK logging and registers the application with HMS. On activity create it logs in to the game
 * service, then builds the interstitial, banner, rewarded and promotional ads in that order, each
 * from rule defaults handed to AdManager and then read back. Show and hide requests from the base
 * module pass AdManager's enable flags before they reach the ad wrappers. Pause and resume hide or
 * show the game float window, and destroy releases the ads.
 */
package com.fenvabex.huaweigame;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.jos.JosApps;
import com.huawei.openalliance.ad.inter.HiAd;
import com.fenvabex.MyApplication;
import com.fenvabex.ads.AbstractGameAdsModule;
import com.fenvabex.ads.InterstitialMultipleAd;
import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.ads.manager.InterstitialRulesBean;
import com.fenvabex.ads.manager.RewardedAdRulesBean;
import com.fenvabex.huaweigamead.ads.HWGameGenBanAd;
import com.fenvabex.huaweigamead.ads.HWGameIds;
import com.fenvabex.huaweigamead.ads.HWGameNativeInterAd;
import com.fenvabex.huaweigamead.ads.HWGameRewardAd;
import com.fenvabex.huaweigamead.ads.HWGameVideoInterAd;
import com.fenvabex.huaweigamead.support.HmsGameManager;
import com.fenvabex.libpromo.IPromoteAdListener;
import com.fenvabex.libpromo.PromoteInterstitialAd;
import com.fenvabex.modules.ModuleProvider;
import com.fenvabex.utils.AdsEventRecord;
import com.fenvabex.utils.LogUtils;
import com.fenvabex.utils.NetworkUtils;
import com.fenvabex.utils.ToastUtils;

import wj.utils.WJUtils;

public class HWGameAdsModule extends AbstractGameAdsModule {

    public HWGameAdsModule() {
        LogUtils.D("Welcome To HWGameAdsModule.");
    }

    /**
     * Read back from AdManager's rewarded rules in setRewardParameter; when true, showRewardedAd
     * sends the reward messages straight to the native side instead of playing an ad.
     */
    private boolean enableRewardImmediately;

    private Activity mActivity;
    private HWGameRewardAd mHwRewardAd;
    private HWGameGenBanAd mHwGenBanAd;
    private InterstitialMultipleAd interstitialMultipleAd;
    private PromoteInterstitialAd mPromoteInterstitialAd;
    /**
     * Close-button and promo settings copied from AdManager's interstitial rules; if those rules
     * come back null, these keep their int default of 0.
     */
    private int interCloseButtonCountDown;
    private int interCloseButtonShowDelay;
    private int interCloseButtonScale;
    private int promoShowTime;
    private HmsGameManager hmsGameManager;
    /**
     * Time of the last accepted showRewardedAd call; starting at 0 lets the first call always pass
     * the one-second check.
     */
    private long lastClickTime = 0;

    @Override
    public void onApplicationCreate() {
        super.onApplicationCreate();
        // Registers the application with HMS and sets up ad SDK logging at application level,
        // ahead of the activity work in onActivityCreate.
        MyApplication application = ModuleProvider.get().getApplication();
        HiAd.getInstance(application.getApplicationContext()).initLog(true, 4);
        HuaweiMobileServicesUtil.setApplication(application);
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        // mActivity must be set first because every init method below passes it to the SDKs; the
        // game service is started before any ad is built.
        mActivity = ModuleProvider.get().getActivity();
        initGameManager();
        setInterParameter();
        setBannerParameter();
        setRewardParameter();
        initPromo();
    }

    private void initPromo(){
        // The promo ad starts loading at once; the listener forwards its shown, close and click
        // events to the native side as numbered messages.
        mPromoteInterstitialAd = new PromoteInterstitialAd(mActivity);
        mPromoteInterstitialAd.setClickClose(true);
        mPromoteInterstitialAd.loadAd();
        mPromoteInterstitialAd.setPromoteAdListener(new IPromoteAdListener() {
            @Override
            public void onShown() {
                WJUtils.sendMessageToCppOnlyUnity(119,"2");
            }

            @Override
            public void onClose() {
                WJUtils.sendMessageToCppOnlyUnity(120,"2");
            }

            @Override
            public void onClick() {
                WJUtils.sendMessageToCppOnlyUnity(122,"2");
            }
        });
    }

    private void setRewardParameter() {
        // Installs false only as the default and then reads the active rules back, so
        // enableRewardImmediately reflects whatever rules AdManager returns.
        RewardedAdRulesBean rewardedAdRulesBean = new RewardedAdRulesBean();
        rewardedAdRulesBean.setEnableRewardImmediately(false);
        AdManager.get().setDefaultRewardedAdRules(rewardedAdRulesBean);
        enableRewardImmediately = AdManager.get().getRewardedAdRules().isEnableRewardImmediately();
        // onCreate is called right after construction, here and for the banner, before any show
        // call can reach these ads.
        mHwRewardAd = new HWGameRewardAd(mActivity, HWGameIds.REWARD_VIDEO);
        mHwRewardAd.onCreate();
    }

    private void setBannerParameter() {
        mHwGenBanAd = new HWGameGenBanAd(mActivity, HWGameIds.GEN_BANNER);
        mHwGenBanAd.onCreate();
    }

    private void setInterParameter() {
        // These values are only defaults; the close-button and promo settings used below are
        // whatever getInterstitialRules returns after they are installed.
        InterstitialRulesBean interstitialRulesBean = new InterstitialRulesBean();
        interstitialRulesBean.setInterCountdown(0);
        interstitialRulesBean.setInterCloseButtonShowDelay(0);
        interstitialRulesBean.setInterShowInterval(30);
        interstitialRulesBean.setPromoteAdShowTime(6);
        interstitialRulesBean.setInterCloseButtonScale(100);
        interstitialRulesBean.setInterPriority("NATIVE|SDK_VIDEO");
        interstitialRulesBean.setInterRulesType("pri");
        interstitialRulesBean.setInterVacancyValue(6);
        interstitialRulesBean.setNativeInterProbabilityValue(15);
        interstitialRulesBean.setVideoInterProbabilityValue(15);

        AdManager.get().setDefaultInterstitialRules(interstitialRulesBean);
        InterstitialRulesBean rulesListBean = AdManager.get().getInterstitialRules();
        if (rulesListBean != null) {
            interCloseButtonCountDown = rulesListBean.getInterCountdown();
            interCloseButtonShowDelay = rulesListBean.getInterCloseButtonShowDelay();
            interCloseButtonScale = rulesListBean.getInterCloseButtonScale();
            promoShowTime = rulesListBean.getPromoteAdShowTime();
        }
        // The close-button values are passed once at construction, so later rule changes do not
        // reach this ad.
        HWGameNativeInterAd hwGameNativeInterAd =
                new HWGameNativeInterAd(mActivity, HWGameIds.NAT_INTER, interCloseButtonCountDown, interCloseButtonShowDelay, interCloseButtonScale);
        hwGameNativeInterAd.onCreate();

        HWGameVideoInterAd hwGameVideoInterAd =
                new HWGameVideoInterAd(mActivity, HWGameIds.VIDEO_INTER);

        // The element names match the entries of the priority string "NATIVE|SDK_VIDEO" set above.
        interstitialMultipleAd = new InterstitialMultipleAd();
        interstitialMultipleAd.addAdElement("NATIVE", hwGameNativeInterAd);
        interstitialMultipleAd.addAdElement("SDK_VIDEO", hwGameVideoInterAd);
    }

    private void initGameManager() {
        // Initialises the game client before HmsGameManager is built; the update check and login
        // are then started on the manager.
        JosApps.getJosAppsClient(mActivity).init();
        hmsGameManager = new HmsGameManager(mActivity);
        hmsGameManager.checkUpdate();
        hmsGameManager.gameLogin();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // hmsGameManager is assigned only in onActivityCreate, so the null check covers a resume
        // or pause that arrives before it.
        if (hmsGameManager != null) {
            hmsGameManager.showFloatWindow();
        }
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        if (hmsGameManager != null) {
            hmsGameManager.hideFloatWindow();
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // No null checks here: this relies on onActivityCreate having built all three ads.
        interstitialMultipleAd.destroyInterstitial();
        mHwGenBanAd.destroyBanner();
        mHwRewardAd.destroyRewardedAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 1001 and 1002 are only logged; every other code is left to the
        // base class call above.
        switch (requestCode) {
            case 1001:
                //Game start login page.
                LogUtils.D("game start login page..");
                break;
            case 1002:
                //Game start certification page.
                LogUtils.D("game start certification page..");
                break;
        }
    }

    @Override
    protected boolean isInterstitialReady() {
        // Always reports ready; whether an ad actually plays is decided later in
        // showMonetizeInterstitial and InterstitialMultipleAd.
        return true;
    }

    @Override
    protected void showInterstitial(int gameType) {
        // A gameType of 2 returns before the base call, so it neither shows an interstitial nor
        // adds to the exposure count.
        if (gameType == 2) {
            LogUtils.D("Game To Background Not Play Inter For Domestic.");
            return;
        }
        super.showInterstitial(gameType);

        // Counted after the base call; showPromoteInterstitial reads this count to decide when the
        // promo ad is due.
        AdsEventRecord.get().recordAdExposureCount("interstitial");
    }

    @Override
    protected void showMonetizeInterstitial(int gameType) {
        if (!AdManager.get().isEnableInterstitialAd()) {
            LogUtils.W("Ads Is Close");
            return;
        }
        LogUtils.D("Inter Is Show.");
        interstitialMultipleAd.showInterstitial();
    }

    @Override
    protected boolean showPromoteInterstitial(int gameType) {
        // Next exposure number modulo promoShowTime: with the default of 6, a count of 5 gives
        // show 6 and 6 % 6 == 0, so the promo ad is tried; a count of 6 gives 7 and it is skipped.
        // If the ad is due but not loaded, a reload starts and false is returned.
        int show = AdsEventRecord.get().getAdExposureCount("interstitial") + 1;
        if (show % promoShowTime == 0) {
            if (mPromoteInterstitialAd.isLoaded()) {
                LogUtils.D("Show Promo Ad");
                mPromoteInterstitialAd.show();
                return true;
            } else {
                mPromoteInterstitialAd.loadAd();
            }
        }
        LogUtils.W("Promo Inter Not Time Show");
        return false;
    }

    @Override
    protected boolean isRewardedAdReady() {
        if (!AdManager.get().isEnableRewardedAd()) {
            LogUtils.W("Ads Is Close");
            return false;
        }
        // All three must hold: rewarded ads enabled, a network connection, and a loaded ad in
        // mHwRewardAd.
        return NetworkUtils.isInternetConnected() && mHwRewardAd.isRewardedAdReady();
    }

    @Override
    protected void showRewardedAd() {
        // Debounce: a call within 1000 ms of the last accepted one is dropped; for example, a tap
        // at last+400 ms returns here and leaves lastClickTime unchanged.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        LogUtils.D("Prevent malicious clicks :" + (System.currentTimeMillis() - lastClickTime));
        lastClickTime = System.currentTimeMillis();

        // When rewards are immediate, the three messages go to the native side without playing an
        // ad or checking the rewarded enable flag.
        if (enableRewardImmediately) {
            WJUtils.sendMessageToCpp(54,"3");
            WJUtils.sendMessageToCpp(53,"3");
            WJUtils.sendMessageToCpp(55,"3");
        } else {
            if (!AdManager.get().isEnableRewardedAd()) {
                LogUtils.W("Ads Is Close");
                return;
            }
            if (mHwRewardAd.isRewardedAdReady()) {
                mHwRewardAd.showRewardedAd();
            } else {
                // With no loaded ad the user gets a toast saying no ad is available right now and
                // to try again later.
                ToastUtils.show("暂无广告，请稍后再试.");
            }
        }
    }

    @Override
    protected void showBanner(String position) {
        if (!AdManager.get().isEnableBannerAd()) {
            LogUtils.W("Ads Is Close");
            return;
        }
        mHwGenBanAd.showBanner(position);
    }

    @Override
    protected void hideBanner() {
        // Gated by the same flag as showBanner, so while banner ads are disabled this call does
        // not reach mHwGenBanAd.
        if (!AdManager.get().isEnableBannerAd()) {
            LogUtils.W("Ads Is Close");
            return;
        }
        mHwGenBanAd.hideBanner();
    }

    /**
     * Unlike show and hide, the banner queries go straight to mHwGenBanAd with no enable check.
     */
    @Override
    protected boolean bannerIsShown() {
        return mHwGenBanAd.isBannerShown();
    }

    @Override
    protected String getBannerSize() {
        return mHwGenBanAd.getBannerSize();
    }

    @Override
    protected void removeAllAds() {
        super.removeAllAds();
    }
}
