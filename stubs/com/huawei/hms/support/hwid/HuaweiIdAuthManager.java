// Stand-in for HMS.
package com.huawei.hms.support.hwid;

import android.app.Activity;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
  /**
   * Ignores both arguments and returns a new service on every call.
   */
  public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) { return new HuaweiIdAuthService(); }
}
