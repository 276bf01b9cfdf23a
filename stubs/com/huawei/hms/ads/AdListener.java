// Stand-in for HMS.
package com.huawei.hms.ads;

public class AdListener {
  public void onAdClosed() {}
}
