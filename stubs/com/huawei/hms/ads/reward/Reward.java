// Stand-in for HMS.
package com.huawei.hms.ads.reward;

public interface Reward {
}
