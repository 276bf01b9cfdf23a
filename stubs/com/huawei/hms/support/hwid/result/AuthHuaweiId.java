// Stand-in for HMS Account Kit.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
    public String getDisplayName() { return "Player"; }
}
