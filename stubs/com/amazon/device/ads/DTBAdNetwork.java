// Stand-in for the Amazon ads SDK: the mediation network the app names.
package com.amazon.device.ads;

/**
 * Only MAX exists here, while the SDK's enum names more networks.
 */
public enum DTBAdNetwork {
    MAX
}
