package listeners;

import android.net.Uri;

import com.fenverio.slidingpuzzlegame.MainActivity;

/**
 * More apps: opens the store search for the developer named in the about text, as Rate opens its
 * page.
 */
public class AboutNeutralClickListener extends AboutPositiveClickListener {

    public AboutNeutralClickListener(MainActivity activity) {
        super(activity, "market://search?q=pub:" + Uri.encode("Alex Sample"));
    }
}
