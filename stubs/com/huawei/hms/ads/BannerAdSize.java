// Stand-in for HMS.
package com.huawei.hms.ads;

import android.content.Context;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize();

    public int getWidthPx(Context context) { return Math.round(320 * context.getResources().getDisplayMetrics().density); }
    public int getHeightPx(Context context) { return Math.round(50 * context.getResources().getDisplayMetrics().density); }
}
