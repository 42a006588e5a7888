package listeners;

import android.content.DialogInterface;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * The neutral button of a grid size dialog: goes back to the default size 3.
 */
public class RubberNeutralClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final int rows;
    private final int columns;

    public RubberNeutralClickListener(MainActivity activity, int rows, int columns) {
        this.activity = activity;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setGridSize(rows, columns, 3);
    }
}
