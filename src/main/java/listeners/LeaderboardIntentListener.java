package listeners;

import android.content.Intent;

import com.fenverio.slidingpuzzlegame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Opens the leaderboard once its intent is at hand.
 */
public class LeaderboardIntentListener implements OnSuccessListener<Intent> {

    private final MainActivity activity;

    public LeaderboardIntentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Intent intent) {
        activity.startActivity(intent);
    }
}
