// Stand-in for HMS ads: a shown ad closes at once.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
  private AdListener mListener;
  private boolean mLoaded;

  public InterstitialAd(Context context) {}
  public void setAdId(String adId) {}
  public void setAdListener(AdListener listener) { mListener = listener; }
  /**
   * Becomes loaded instantly with no request, unlike HMS.
   */
  public void loadAd(AdParam adParam) { mLoaded = true; }
  public boolean isLoaded() { return mLoaded; }

  public void show(Activity activity) {
    mLoaded = false;
    mListener.onAdClosed();
  }
}
