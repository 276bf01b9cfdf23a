/*
 * One interstitial source that InterstitialMultipleAd can poll, show and release.
 */
package com.fenvabex.ads;

public interface IInterstitialAd {
    boolean isInterstitialReady();

    void showInterstitial();

    void destroyInterstitial();
}
