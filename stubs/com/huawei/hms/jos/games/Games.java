// Stand-in for HMS.
package com.huawei.hms.jos.games;

import com.huawei.hms.jos.games.buoy.BuoyClient;

public class Games {
  public static BuoyClient getBuoyClient(android.app.Activity activity) { return new BuoyClient(); }
}
