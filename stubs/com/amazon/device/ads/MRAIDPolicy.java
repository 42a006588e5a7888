// Stand-in for the Amazon ads SDK: the MRAID policy the app names.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    /**
     * Only CUSTOM exists here, while the SDK's enum has other policies.
     */
    CUSTOM
}
