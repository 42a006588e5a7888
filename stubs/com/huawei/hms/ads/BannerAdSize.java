// Stand-in for the Huawei ads SDK: a banner's size in dp.
package com.huawei.hms.ads;

public final class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);
    public final int width;
    public final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
