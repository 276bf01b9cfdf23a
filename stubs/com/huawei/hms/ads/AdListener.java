// Stand-in for HMS Ads Kit.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) {}
    public void onAdClosed() {}
}
