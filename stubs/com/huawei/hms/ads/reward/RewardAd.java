// Stand-in for HMS ads: a shown ad reports opened, rewarded, closed.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
  private boolean mLoaded;

  public RewardAd(Context context, String adId) {}
  /**
   * Marks loaded at once and never calls the listener, unlike HMS.
   */
  public void loadAd(AdParam adParam, RewardAdLoadListener listener) { mLoaded = true; }
  public boolean isLoaded() { return mLoaded; }
  public void destroy() { mLoaded = false; }

  public void show(Activity activity, RewardAdStatusListener listener) {
    mLoaded = false;
    listener.onRewardAdOpened();
    listener.onRewarded(new Reward() {
    });
    listener.onRewardAdClosed();
  }
}
