package com.fenverio.slidingpuzzlegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.fenverio.slidingpuzzleview.SlidingPuzzleView;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * MainActivity from the real manifest and resources, each feature through the listeners the app gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SlidingPuzzleView view;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        view = activity.puzzleView;
    }

    @After
    public void signOut() {
        GamesSignInClient.signedIn = false;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean leaderboardsShown() {
        return ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_leaderboards).isVisible();
    }

    private AlertDialog press(int button) {
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    /** A 3x3 board whose cells hold the tiles of these homes; 8 is the gap. */
    private void board(int... homes) {
        final ArrayList<SlidingPuzzleView.Tile> tiles = new ArrayList<>();
        for (int home : homes) {
            tiles.add(new SlidingPuzzleView.Tile(home));
        }
        view.setList(tiles);
    }

    private String homes() {
        final StringBuilder homes = new StringBuilder();
        for (SlidingPuzzleView.Tile tile : view.getList()) {
            homes.append(tile.home);
        }
        return homes.toString();
    }

    private void touch(int cell) {
        final float x = (cell % 3 + 0.5f) * view.getWidth() / 3;
        final float y = (cell / 3 + 0.5f) * view.getHeight() / 3;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** A new game solved in one or two moves. */
    private void solve(int moves) {
        activity.refreshPuzzle();
        if (moves == 1) {
            board(0, 1, 2, 3, 4, 5, 6, 8, 7);
        } else {
            board(0, 1, 2, 3, 4, 5, 8, 6, 7);
            touch(7);
        }
        touch(8);
    }

    @Test
    public void startsWithTheSavedGridABannerAndNoLeaderboards() {
        assertEquals(3, view.getNumRows());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());
        assertFalse(leaderboardsShown());
        activity.getPrefs().edit().putInt("Order", 5).commit();
        start();
        assertEquals(25, view.getList().size());
    }

    @Test
    public void aTouchMovesOnlyATileBesideTheGap() {
        board(0, 1, 2, 3, 8, 5, 6, 4, 7);
        touch(0);
        touch(8);
        assertEquals("012385647", homes());
        touch(7);
        assertEquals("012345687", homes());
    }

    @Test
    public void solvingKeepsTheBestRecordSubmitsWhenSignedInAndShowsThePicture() {
        final LeaderboardsClient leaderboards = PlayGames.getLeaderboardsClient(activity);
        leaderboards.scores.clear();
        solve(2);
        assertEquals(2, (long) activity.getRecords().get(1));
        assertTrue(leaderboards.scores.isEmpty());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(View.GONE, view.getVisibility());
        touch(7);
        assertEquals("012345678", homes());
        activity.isSignedIn = true;
        solve(1);
        assertEquals(1, (long) activity.getRecords().get(1));
        assertEquals(Long.valueOf(1), leaderboards.scores.get("YOUR_LEADERBOARD_3X3_ID"));
        solve(2);
        assertEquals(1, (long) activity.getRecords().get(1));
    }

    @Test
    public void aShuffleIsNeverTheSolvedBoard() {
        activity.setGridSize(3, 3, 2);
        for (int game = 0; game < 50; game++) {
            activity.refreshPuzzle();
            assertFalse(view.isSolved());
        }
    }

    @Test
    public void thePictureAndMenuRefreshStartANewGame() {
        solve(1);
        activity.imageView.performClick();
        assertFalse(view.isSolved());
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        solve(1);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertFalse(view.isSolved());
    }

    @Test
    public void pauseKeepsAnUnsolvedBoardOfTheGridForResume() {
        final String saved = homes();
        controller.pause();
        activity.refreshPuzzle();
        controller.resume();
        assertEquals(saved, homes());
        controller.pause();
        activity.setGridSize(3, 3, 4);
        ArrayList<SlidingPuzzleView.Tile> tiles = view.getList();
        controller.resume();
        assertSame(tiles, view.getList());
        controller.pause();
        activity.getPrefs().edit().putString("Random", "corrupt").commit();
        controller.resume();
        assertSame(tiles, view.getList());
        board(0, 1, 2, 3, 4, 5, 6, 7, 8);
        controller.pause();
        assertNull(activity.getPrefs().getString("Random", null));
    }

    @Test
    public void rotationKeepsOneBannerAndDrawsTheBoardAgain() {
        final Canvas canvas = new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        final Bitmap bitmap = view.bitmap;
        final Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals(1, activity.adContainer.getChildCount());
        assertTrue(bitmap.isRecycled());
        view.draw(canvas);
        assertNotNull(view.bitmap);
    }

    /** Drags the open dialog's bar to a size, from 2 at its left end to 18 at its right. */
    private AlertDialog drag(int barId, int size) {
        idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final View bar = dialog.findViewById(barId);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * (size - 2) / 16f, 1, 0));
        assertEquals(String.valueOf(size), ((TextView) dialog.findViewById(R.id.min_text)).getText().toString());
        return dialog;
    }

    private void assertSize(int size) {
        assertEquals(size, view.getNumRows());
        assertEquals(size, view.getNumColumns());
        assertEquals(size * size, view.getList().size());
        assertFalse(view.isSolved());
        assertEquals(size, activity.getPrefs().getInt("Order", 3));
    }

    @Test
    public void rubberSeekBarDialogSetsTheGridSize() {
        shadowOf(activity).clickMenuItem(R.id.action_grid_size);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        drag(R.id.rubber_seekbar, 5);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        press(DialogInterface.BUTTON_POSITIVE);
        assertSize(5);
        shadowOf(activity).clickMenuItem(R.id.action_grid_size);
        drag(R.id.rubber_seekbar, 7);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertSize(5);
        shadowOf(activity).clickMenuItem(R.id.action_grid_size);
        press(DialogInterface.BUTTON_NEUTRAL);
        assertSize(3);
    }

    @Test
    public void customSeekbarDialogSetsTheGridSize() {
        activity.showGridSizeDialog();
        drag(R.id.custom_seekbar, 5);
        press(DialogInterface.BUTTON_POSITIVE);
        assertSize(5);
        activity.showGridSizeDialog();
        press(DialogInterface.BUTTON_NEUTRAL);
        assertSize(3);
    }

    @Test
    public void leaderboardsSignedOutAskSignInAndToastTheBest() {
        final int requests = GamesSignInClient.signInRequests;
        shadowOf(activity).clickMenuItem(R.id.action_leaderboards);
        assertEquals("Best: 0", ShadowToast.getTextOfLatestToast());
        assertEquals(requests + 1, GamesSignInClient.signInRequests);
        solve(2);
        shadowOf(activity).clickMenuItem(R.id.action_leaderboards);
        assertEquals("Best: 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderboardsSignedInOpenTheCurrentSize() {
        GamesSignInClient.signedIn = true;
        start();
        assertTrue(leaderboardsShown());
        shadowOf(activity).clickMenuItem(R.id.action_leaderboards);
        idle();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("YOUR_LEADERBOARD_3X3_ID", intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
    }

    private String shared() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareOffersTheDetectedStoreLink() {
        assertEquals("https://play.google.com/store/apps/details?id=com.fenverio.slidingpuzzlegame", shared());
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.amazon.venezia");
        start();
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=com.fenverio.slidingpuzzlegame", shared());
    }

    @Test
    public void aboutShowsTheVersionAndEveryTwelfthTapThePicture() {
        MainActivity.tapCount = 0;
        shadowOf(activity).clickMenuItem(R.id.action_about);
        final AlertDialog about = press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(((TextView) about.findViewById(android.R.id.message)).getText().toString().startsWith("Version: 1.0\n"));
        assertEquals("Rate", about.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.VISIBLE, about.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertEquals("market://details?id=com.fenverio.slidingpuzzlegame", shadowOf(activity).getNextStartedActivity().getDataString());
        for (int tap = 2; tap <= 12; tap++) {
            shadowOf(activity).clickMenuItem(R.id.action_about);
        }
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        final AlertDialog picture = press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Thanks!", picture.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(picture.isShowing());
        assertEquals(0, MainActivity.tapCount);
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
