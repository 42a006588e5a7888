// Stand-in for the Huawei ads SDK: the parameters of an ad request; the app sets none.
package com.huawei.hms.ads;

public final class AdParam {

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
