// Stand-in for the Play Games SDK, a sign-in service that cannot be had here: it only notes
// that it was started.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
