package listeners;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * The neutral button of the custom seek bar dialog, which does what the rubber one does.
 */
public class SeekbarNeutralClickListener extends RubberNeutralClickListener {

    public SeekbarNeutralClickListener(MainActivity activity, int rows, int columns) {
        super(activity, rows, columns);
    }
}
