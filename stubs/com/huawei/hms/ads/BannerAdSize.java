// Stand-in for HMS Ads Kit.
package com.huawei.hms.ads;

import android.content.Context;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);
    private final int mWidth;
    private final int mHeight;

    private BannerAdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidthPx(Context context) { return Math.round(mWidth * context.getResources().getDisplayMetrics().density); }
    public int getHeightPx(Context context) { return Math.round(mHeight * context.getResources().getDisplayMetrics().density); }
}
