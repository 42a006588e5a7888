package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * More apps: opens the store search for the developer named in the about text. A failure to
 * start is swallowed.
 */
public class AboutNeutralClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public AboutNeutralClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Uri.encode("Alex Sample"))));
        } catch (Throwable ignore) {
        }
    }
}
