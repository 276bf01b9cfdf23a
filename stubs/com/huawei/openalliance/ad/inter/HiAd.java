// Stand-in for HMS.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {
  public static HiAd getInstance(Context context) { return new HiAd(); }
  /**
   * Only logs its arguments.
   */
  public void initLog(boolean enable, int level) { Log.i("HMS", "HiAd Log " + enable + " " + level); }
}
