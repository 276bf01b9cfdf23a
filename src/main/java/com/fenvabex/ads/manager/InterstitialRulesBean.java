/*
 * Holds the interstitial settings: countdown, close-button delay and scale, promo show time, and
 * the order in which interstitial sources are tried.
 */
package com.fenvabex.ads.manager;

public class InterstitialRulesBean {
    private int interCountdown;
    private int interCloseButtonShowDelay;
    private int promoteAdShowTime;
    private int interCloseButtonScale;
    /**
     * A "|"-separated list of source keys, for example "NATIVE|SDK_VIDEO", that
     * InterstitialMultipleAd.showInterstitial tries in order.
     */
    private String interPriority;

    public int getInterCountdown() { return interCountdown; }
    public void setInterCountdown(int interCountdown) { this.interCountdown = interCountdown; }
    public int getInterCloseButtonShowDelay() { return interCloseButtonShowDelay; }

    public void setInterCloseButtonShowDelay(int interCloseButtonShowDelay) {
        this.interCloseButtonShowDelay = interCloseButtonShowDelay;
    }

    public void setInterShowInterval(int interShowInterval) {}
    public int getPromoteAdShowTime() { return promoteAdShowTime; }
    public void setPromoteAdShowTime(int promoteAdShowTime) { this.promoteAdShowTime = promoteAdShowTime; }
    public int getInterCloseButtonScale() { return interCloseButtonScale; }

    public void setInterCloseButtonScale(int interCloseButtonScale) {
        this.interCloseButtonScale = interCloseButtonScale;
    }

    /**
     * Null until set, and InterstitialMultipleAd splits it, so it must be set before an
     * interstitial is requested.
     */
    public String getInterPriority() { return interPriority; }
    public void setInterPriority(String interPriority) { this.interPriority = interPriority; }
    public void setInterRulesType(String interRulesType) {}
    public void setInterVacancyValue(int interVacancyValue) {}
    public void setNativeInterProbabilityValue(int nativeInterProbabilityValue) {}
    public void setVideoInterProbabilityValue(int videoInterProbabilityValue) {}
}
