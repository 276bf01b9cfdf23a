// Stand-in for HMS.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
  private final NativeAd.NativeAdLoadedListener mListener;

  private NativeAdLoader(NativeAd.NativeAdLoadedListener listener) { mListener = listener; }
  /**
   * Hands over a blank ad at once, with no request sent.
   */
  public void loadAd(AdParam adParam) { mListener.onNativeAdLoaded(new NativeAd()); }

  public static class Builder {
    private NativeAd.NativeAdLoadedListener mListener;

    public Builder(Context context, String adId) {}
    public NativeAdLoader build() { return new NativeAdLoader(mListener); }

    public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
      mListener = listener;
      return this;
    }
  }
}
