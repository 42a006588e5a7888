package listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenverio.rubberpickerview.RubberSeekBar;
import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * Shows the chosen size, and offers OK only for a size other than the current one.
 */
public class RubberChangeListener implements RubberSeekBar.OnRubberSeekBarChangeListener {

    private final MainActivity activity;
    private final AppCompatTextView textView;
    private final AlertDialog dialog;

    public RubberChangeListener(MainActivity activity, AppCompatTextView textView, AlertDialog dialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(int value) {
        textView.setText(String.valueOf(value));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(value != activity.gridSize);
    }
}
