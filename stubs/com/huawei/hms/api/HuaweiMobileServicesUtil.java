// Stand-in for HMS.
package com.huawei.hms.api;

import android.app.Application;
import android.util.Log;

public class HuaweiMobileServicesUtil {
  /**
   * Only logs; nothing is stored.
   */
  public static void setApplication(Application application) { Log.i("HMS", "Application Set"); }
}
