package listeners;

import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.fenverio.slidingpuzzlegame.MainActivity;
import com.fenverio.slidingpuzzlegame.view.ImageViewExtension;

/**
 * Loads the banner once AppLovin is ready, and hides the puzzle while the solved picture shows.
 */
public class StartupListener implements AppLovinSdk.SdkInitializationListener, ImageViewExtension.OnVisibilityChange {

    private final MainActivity activity;

    public StartupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized() {
        activity.loadMaxAd();
    }

    @Override
    public void onVisibilityChange(int visibility) {
        activity.puzzleView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
