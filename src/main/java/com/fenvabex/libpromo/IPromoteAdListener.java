/*
 * Callbacks PromoteInterstitialAd makes when its ad is shown, closed or clicked.
 */
package com.fenvabex.libpromo;

public interface IPromoteAdListener {
    void onShown();

    void onClose();

    void onClick();
}
