// Stand-in for the AppLovin MAX banner, which cannot be had here: a plain grey area where the
// banner would show, with no network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class MaxAdView extends View {

    private final String adUnitId;
    private boolean autoRefresh;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Only paints the view grey and calls no ad listener, while the MAX banner requests an ad
        // over the network and reports the result to its listener.
        setBackgroundColor(Color.LTGRAY);
    }

    public void startAutoRefresh() {
        // Only sets the flag and nothing ever reloads, unlike MAX, which refreshes the banner on a
        // timer.
        autoRefresh = true;
    }

    public void destroy() {
        autoRefresh = false;
        setBackground(null);
    }
}
