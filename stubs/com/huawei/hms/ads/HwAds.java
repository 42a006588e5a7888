// Stand-in for the Huawei ads SDK, which cannot be had here: it only notes that it was started.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
