// Stand-in for HMS.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.*;

public class BannerView extends View {
  public BannerView(Context context) {
    super(context);
    setBackgroundColor(0xFF808080);
  }

  public void setAdId(String adId) {}
  public void setBannerAdSize(BannerAdSize size) {}
  /**
   * Fetches nothing, unlike HMS; only the background colour shows.
   */
  public void loadAd(AdParam adParam) {}
  public void destroy() {}
}
