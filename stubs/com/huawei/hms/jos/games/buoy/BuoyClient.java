// Stand-in for HMS.
package com.huawei.hms.jos.games.buoy;

import android.util.Log;

/**
 * Both methods only log; no window appears.
 */
public class BuoyClient {
  public void showFloatWindow() { Log.i("HMS", "Buoy Shown"); }
  public void hideFloatWindow() { Log.i("HMS", "Buoy Hidden"); }
}
