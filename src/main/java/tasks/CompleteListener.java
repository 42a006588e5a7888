package tasks;

import androidx.annotation.NonNull;

import com.fenverio.slidingpuzzlegame.MainActivity;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Takes the answer of the sign-in check and refreshes the menu, so the leaderboards item follows
 * it.
 */
public class CompleteListener implements OnCompleteListener<AuthenticationResult> {

    private final MainActivity activity;

    public CompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthenticationResult> task) {
        activity.isSignedIn = task.isSuccessful() && task.getResult().isAuthenticated();
        activity.invalidateOptionsMenu();
    }
}
