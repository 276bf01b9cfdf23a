// Stand-in for HMS Ads Kit.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdOpened() {}
    public void onRewardAdClosed() {}
    public abstract void onRewarded(Reward reward);
}
