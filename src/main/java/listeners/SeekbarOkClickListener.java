package listeners;

import android.content.DialogInterface;

import com.fenverio.seekbarpicker.CustomSeekbar;
import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * OK in the custom seek bar dialog: applies the chosen size.
 */
public class SeekbarOkClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final CustomSeekbar seekbar;
    private final int rows;
    private final int columns;

    public SeekbarOkClickListener(MainActivity activity, CustomSeekbar seekbar, int rows, int columns) {
        this.activity = activity;
        this.seekbar = seekbar;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setGridSize(rows, columns, (int) seekbar.value);
    }
}
