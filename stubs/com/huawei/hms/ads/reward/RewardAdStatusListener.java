// Stand-in for HMS.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
  public void onRewardAdOpened() {}
  public void onRewardAdClosed() {}
  public abstract void onRewarded(Reward reward);
}
