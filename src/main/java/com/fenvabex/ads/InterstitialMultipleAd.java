/*
 * Chooses which registered interstitial source to show, following the priority string in
 * AdManager's interstitial rules.
 */
package com.fenvabex.ads;

import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.utils.LogUtils;

import java.util.*;

public class InterstitialMultipleAd {
    private final Map<String, IInterstitialAd> mAdElements = new HashMap<>();

    public void addAdElement(String key, IInterstitialAd ad) { mAdElements.put(key, ad); }

    public void showInterstitial() {
        // Keys are tried left to right and only the first ready one is shown. With
        // "NATIVE|SDK_VIDEO", SDK_VIDEO plays only when NATIVE is not ready; unknown keys are
        // skipped.
        for (String key : AdManager.get().getInterstitialRules().getInterPriority().split("\\|")) {
            IInterstitialAd ad = mAdElements.get(key);
            if (ad != null && ad.isInterstitialReady()) {
                LogUtils.D("Show Inter: " + key);
                ad.showInterstitial();
                return;
            }
        }
    }

    public void destroyInterstitial() {
        for (IInterstitialAd ad : mAdElements.values()) {
            ad.destroyInterstitial();
        }
    }
}
