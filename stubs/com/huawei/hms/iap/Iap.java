// Stand-in for HMS IAP.
package com.huawei.hms.iap;

public class Iap {
    public static IapClient getIapClient(android.app.Activity activity) { return new IapClient(activity); }
}
