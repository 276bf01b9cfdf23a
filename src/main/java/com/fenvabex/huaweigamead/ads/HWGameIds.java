package com.fenvabex.huaweigamead.ads;

public class HWGameIds {
    public static final String GEN_BANNER = "testw6vs28auh3";
    public static final String REWARD_VIDEO = "testx9dtjwj8hp";
    public static final String NAT_INTER = "testy63txaom86";
    public static final String VIDEO_INTER = "testb4znbuh3n2";
}
