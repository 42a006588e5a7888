package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * Rate: opens the app's store page. A failure to start is swallowed.
 */
public class AboutPositiveClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final String uri;

    public AboutPositiveClickListener(MainActivity activity) {
        this(activity, "market://details?id=" + activity.getPackageName());
    }

    AboutPositiveClickListener(MainActivity activity, String uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Throwable ignore) {
        }
    }
}
