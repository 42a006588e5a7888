// Stand-in for the Play Games sign-in client. No account exists here, so it answers signed out;
// only a test's own call sets signedIn. signInRequests counts the sign-ins the app asks for.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GamesSignInClient {

    public static boolean signedIn;
    public static int signInRequests;

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(signedIn));
    }

    public Task<AuthenticationResult> signIn() {
        signInRequests++;
        // Shows no sign-in screen and never changes signedIn, unlike Play Games, where signIn lets
        // the player sign in.
        return isAuthenticated();
    }
}
