// Stand-in for HMS.
package com.huawei.hms.iap;

public class Iap {
  public static IapClient getIapClient(android.app.Activity activity) { return new IapClient(activity); }
}
