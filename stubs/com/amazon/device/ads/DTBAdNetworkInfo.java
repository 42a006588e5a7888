// Stand-in for the Amazon ads SDK: names the mediation network that the app registers.
package com.amazon.device.ads;

public final class DTBAdNetworkInfo {

    public final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
