/*
 * Places an HMS 320x50 banner in the activity's content frame. It stays hidden until showBanner
 * pins it to the top or bottom centre. onCreate must run first, because it creates the layout
 * params that the other methods read.
 */
package com.fenvabex.huaweigamead.ads;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout;

import com.huawei.hms.ads.*;
import com.huawei.hms.ads.banner.BannerView;

public class HWGameGenBanAd {
    private final Activity mActivity;
    private final BannerView mBannerView;
    private FrameLayout.LayoutParams mParams;

    public HWGameGenBanAd(Activity activity, String adId) {
        mActivity = activity;
        mBannerView = new BannerView(activity);
        mBannerView.setAdId(adId);
    }

    public void onCreate() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
        mBannerView.setVisibility(View.GONE);
        // Converts dp to pixels, so at density 2.0 the banner is 640x100 px.
        mParams = new FrameLayout.LayoutParams(Math.round(320 * density), Math.round(50 * density));
        ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mBannerView, mParams);
        mBannerView.loadAd(new AdParam.Builder().build());
    }

    public void showBanner(String position) {
        // Any position other than "top", null included, puts the banner at the bottom.
        mParams.gravity = ("top".equals(position) ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        // Applying the params again makes the view lay out with the new gravity.
        mBannerView.setLayoutParams(mParams);
        mBannerView.setVisibility(View.VISIBLE);
    }

    public void hideBanner() { mBannerView.setVisibility(View.GONE); }
    public boolean isBannerShown() { return mBannerView.getVisibility() == View.VISIBLE; }
    /**
     * Gives the pixel size as "width,height", for example "320,50" at density 1.
     */
    public String getBannerSize() { return mParams.width + "," + mParams.height; }
    public void destroyBanner() { mBannerView.destroy(); }
}
