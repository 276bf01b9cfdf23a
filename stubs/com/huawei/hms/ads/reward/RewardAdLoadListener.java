// Stand-in for HMS.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
}
