// Stand-in for HMS.
package com.huawei.hms.jos;

public class JosAppsClient {
  /**
   * Only logs; initializes nothing.
   */
  public void init() { android.util.Log.i("HMS", "Game Init"); }
}
