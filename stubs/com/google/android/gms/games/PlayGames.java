// Stand-in for the Play Games SDK: hands out the one sign-in client and leaderboards client of
// this stand-in.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {

    private static final GamesSignInClient GAMES_SIGN_IN_CLIENT = new GamesSignInClient();
    private static final LeaderboardsClient LEADERBOARDS_CLIENT = new LeaderboardsClient();

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        // The activity is ignored and every caller shares these two objects, so counts and scores
        // carry over between calls, while Play Games builds a client for the activity given.
        return GAMES_SIGN_IN_CLIENT;
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return LEADERBOARDS_CLIENT;
    }
}
