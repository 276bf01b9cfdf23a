/*
 * Ad unit ids passed to the HMS banner, reward and interstitial wrappers.
 */
package com.fenvabex.huaweigamead.ads;

public interface HWGameIds {
    String GEN_BANNER = "testw6vs28auh3";
    String REWARD_VIDEO = "testx9dtjwj8hp";
    String NAT_INTER = "testy63txaom86";
    String VIDEO_INTER = "testb4znbuh3n2";
}
