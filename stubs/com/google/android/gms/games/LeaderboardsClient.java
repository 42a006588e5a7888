// Stand-in for the Play Games leaderboards client: it keeps the last score submitted to each
// leaderboard here, and its leaderboard intent names the leaderboard id.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class LeaderboardsClient {

    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public final Map<String, Long> scores = new HashMap<>();

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(Intent.ACTION_VIEW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    public void submitScore(String leaderboardId, long score) {
        // Overwrites with the last score even when it is lower, while Play Games keeps each
        // player's best score on its leaderboard.
        scores.put(leaderboardId, score);
    }
}
