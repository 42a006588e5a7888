package tasks;

import android.view.View;

import com.fenverio.slidingpuzzlegame.MainActivity;
import com.fenverio.slidingpuzzleview.SlidingPuzzleView;
import com.google.android.gms.games.PlayGames;

import java.util.ArrayList;

import serialization.SerializationUtils;

/**
 * On a solved board: keeps the move count as the record of the grid size when it is the first or
 * a lower one, sends it to the leaderboard when signed in, and shows the picture.
 */
public class PuzzleStateCallback implements SlidingPuzzleView.PuzzleStateListener {

    private final MainActivity activity;

    public PuzzleStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSolved(int moves) {
        final int gridSize = activity.gridSize;
        final ArrayList<Long> records = activity.getRecords();
        final long record = records.get(gridSize - 2);
        if (record == 0 || moves < record) {
            records.set(gridSize - 2, (long) moves);
            activity.getPrefs().edit().putString("Records", SerializationUtils.serialize(records)).apply();
        }
        if (activity.isSignedIn) {
            PlayGames.getLeaderboardsClient(activity).submitScore(activity.getGridSizeName(gridSize), moves);
        }
        activity.imageView.setVisibility(View.VISIBLE);
    }
}
