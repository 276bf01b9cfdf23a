/*
 * Holds the single rewarded-ad rule, whether the reward is granted immediately; it is false until
 * set.
 */
package com.fenvabex.ads.manager;

public class RewardedAdRulesBean {
    private boolean enableRewardImmediately;

    public boolean isEnableRewardImmediately() { return enableRewardImmediately; }

    public void setEnableRewardImmediately(boolean enableRewardImmediately) {
        this.enableRewardImmediately = enableRewardImmediately;
    }
}
