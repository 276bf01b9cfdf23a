// Stand-in for HMS.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;

public class NativeView extends View {
  public NativeView(Context context) {
    super(context);
    setBackgroundColor(0xFF404040);
  }

  /**
   * Ignores the ad, so only the grey fill shows.
   */
  public void setNativeAd(NativeAd nativeAd) {}
}
