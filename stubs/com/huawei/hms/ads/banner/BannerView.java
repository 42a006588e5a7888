// Stand-in for the Huawei banner, which cannot be had here: a plain grey area where the banner
// would show, with no network.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {

    private String adId;
    private BannerAdSize bannerAdSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public void loadAd(AdParam adParam) {
        // The AdParam is ignored and no ad listener is called, unlike the HMS banner, which
        // requests an ad with these parameters.
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
