package listeners;

import android.content.DialogInterface;

/**
 * The button of the picture dialog: closes it.
 */
public enum EasterEggClickListener implements DialogInterface.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
