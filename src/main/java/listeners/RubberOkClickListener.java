package listeners;

import android.content.DialogInterface;

import com.fenverio.rubberpickerview.RubberSeekBar;
import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * OK in the rubber seek bar dialog: applies the chosen size.
 */
public class RubberOkClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final RubberSeekBar seekBar;
    private final int rows;
    private final int columns;

    public RubberOkClickListener(MainActivity activity, RubberSeekBar seekBar, int rows, int columns) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setGridSize(rows, columns, seekBar.getCurrentValue());
    }
}
