// Stand-in for HMS Ads Kit.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
}
