// Stand-in for HMS.
package com.huawei.hms.ads.nativead;

public class NativeAd {
  public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  /**
   * Releases nothing, unlike HMS.
   */
  public void destroy() {}
}
