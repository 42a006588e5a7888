package listeners;

import android.view.View;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * A tap on the solved picture starts a new game.
 */
public class ImageClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshPuzzle();
    }
}
