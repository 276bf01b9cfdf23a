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
        BannerAdSize size = BannerAdSize.BANNER_SIZE_320_50;
        mBannerView.setBannerAdSize(size);
        mBannerView.setVisibility(View.GONE);
        mParams = new FrameLayout.LayoutParams(size.getWidthPx(mActivity), size.getHeightPx(mActivity));
        ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mBannerView, mParams);
        mBannerView.loadAd(new AdParam.Builder().build());
    }

    public void showBanner(String position) {
        mParams.gravity = ("top".equals(position) ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        mBannerView.setLayoutParams(mParams);
        mBannerView.setVisibility(View.VISIBLE);
    }

    public void hideBanner() { mBannerView.setVisibility(View.GONE); }
    public boolean isBannerShown() { return mBannerView.getVisibility() == View.VISIBLE; }
    public String getBannerSize() { return mParams.width + "," + mParams.height; }
    public void destroyBanner() { mBannerView.destroy(); }
}
