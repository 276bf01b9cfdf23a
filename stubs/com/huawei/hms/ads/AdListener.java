// Stand-in for HMS Ads Kit.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {}
}
