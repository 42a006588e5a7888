package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * A touch on the puzzle moves the touched tile.
 */
public class PuzzleTouchListener implements View.OnTouchListener {

    private final MainActivity activity;

    public PuzzleTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.puzzleView.move(event.getX(), event.getY());
        }
        return true;
    }
}
