// Stand-in for the AppLovin SDK, which cannot be had here: it initialises at once, with no
// network, and calls the app back.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    /** Told once the SDK is ready to load ads. */
    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    private static AppLovinSdk instance;
    private String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Calls the listener at once on the caller's thread, before this method returns, while the
        // SDK calls back later, once its start-up finishes.
        listener.onSdkInitialized();
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
