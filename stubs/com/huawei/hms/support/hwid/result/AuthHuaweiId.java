// Stand-in for HMS.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
  /**
   * Returns one fixed name for every account.
   */
  public String getDisplayName() { return "Player"; }
}
