package views;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenverio.seekbarpicker.CustomSeekbar;

/**
 * Shows the seek bar's value in a text view.
 */
public class TextViewListener implements CustomSeekbar.OnSeekbarChangeListener {

    private final AppCompatTextView textView;

    public TextViewListener(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onValueChanged(float value) {
        textView.setText(String.valueOf((int) value));
    }
}
