/*
 * Runs the single screen of a sliding-puzzle game: it picks an ad network from where the app was
 * installed, keeps a square puzzle view whose size is saved under "Order", and offers the
 * leaderboard, grid-size, share and about actions from the options menu. Tile order goes to
 * preferences under "Random" in onPause and comes back in onResume only when its tile count
 * matches the current grid. Best times are read from a fixed 17-entry list under "Records", one
 * slot per grid size from 2 to 18. The static store flags are set in onCreate and read later when
 * choosing ads, share links and dialog buttons.
 */
package com.fenverio.slidingpuzzlegame;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;
import com.fenverio.rubberpickerview.RubberSeekBar;
import com.fenverio.seekbarpicker.CustomSeekbar;
import com.fenverio.slidingpuzzlegame.view.ImageViewExtension;
import com.fenverio.slidingpuzzleview.SlidingPuzzleView;

import java.util.ArrayList;

import listeners.AboutNeutralClickListener;
import listeners.AboutPositiveClickListener;
import listeners.EasterEggClickListener;
import listeners.ImageClickListener;
import listeners.LeaderboardIntentListener;
import listeners.PuzzleTouchListener;
import listeners.RubberChangeListener;
import listeners.RubberNeutralClickListener;
import listeners.RubberOkClickListener;
import listeners.SeekbarNeutralClickListener;
import listeners.SeekbarOkClickListener;
import listeners.StartupListener;
import serialization.SerializationUtils;
import tasks.CompleteListener;
import tasks.PuzzleStateCallback;
import views.TextViewListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and static, so the share and about actions read the value worked out at the
     * last launch.
     */
    public static boolean isAmazonStore;
    public static boolean isHuaweiStore;
    public static boolean isInternalBuild;
    /**
     * Counts taps on the about item across the whole process; the twelfth tap shows the hidden
     * image and resets the count to zero.
     */
    public static byte tapCount;
    public LinearLayoutCompat adContainer;
    public MaxAdView maxAdView;
    public BannerView huaweiBannerView;
    public AdParam adParam;
    public SlidingPuzzleView puzzleView;
    public ImageViewExtension imageView;
    public GamesSignInClient gamesSignInClient;
    /**
     * Side length of the square grid; it starts at 3, is replaced by the saved "Order" value in
     * onCreate, and is also changed by setGridSize.
     */
    public volatile int gridSize = 3;
    /**
     * Only decides whether the leaderboard item is shown and whether that item opens leaderboards
     * or starts sign-in.
     */
    public volatile boolean isSignedIn = false;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Enable compat vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The sign-in client is created before anything else so the authentication check can run
        // while the layout and ads are set up.
        PlayGamesSdk.initialize(this);
        gamesSignInClient = PlayGames.getGamesSignInClient(this);
        gamesSignInClient.isAuthenticated()
                .addOnCompleteListener(new CompleteListener(this));

        setContentView(2131558428);

        final PackageManager packageManager = getPackageManager();
        final String appPackageName = getPackageName();
        final String installerPackageName = packageManager.getInstallerPackageName(appPackageName);
        //Determine if the app is installed from Amazon Store or in a Amazon Fire Tablet Device without the Play Store
        isAmazonStore = ("com.amazon.venezia".equals(installerPackageName)
                || isAppInstalled("com.amazon.venezia") || Build.MANUFACTURER.equalsIgnoreCase("amazon") &&
                (Build.MODEL.equalsIgnoreCase("Kindle Fire") || Build.MODEL.startsWith("KF")))
                && !isAppInstalled("com.android.vending");
        if (!isAmazonStore) {
            // Evaluated only when the Amazon check fails, so at most one of the two store flags is
            // true for a launch.
            isHuaweiStore = "com.huawei.appmarket".equals(installerPackageName)
                    || isAppInstalled("com.huawei.appmarket") && !isAppInstalled("com.android.vending");
        }
        // Decides which MAX ad unit loadMaxAd uses and forces the MAX path even on a Huawei
        // install.
        isInternalBuild = getPackageName().toLowerCase().contains("fenverio");
        adContainer = findViewById(2131361871);
        if (adContainer.getVisibility() != View.VISIBLE) {
            adContainer.setVisibility(View.VISIBLE);
        }
        // The MAX path registers the Amazon bidder with MAX and starts AppLovin with a
        // StartupListener; the Huawei path loads its banner straight away, since adParam is built
        // just before loadHuaweiBanner needs it.
        if (isInternalBuild || !isHuaweiStore) {
            AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", this);
            AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
            AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.initializeSdk(this, new StartupListener(this));
        } else {
            HwAds.init(this);
            adParam = new AdParam.Builder().build();
            loadHuaweiBanner();
        }
        puzzleView = findViewById(2131362362);
        imageView = findViewById(R.id.image_view);
        final SharedPreferences preferences = getPrefs();
        // Falls back to 3 when no size was ever saved, matching the field's starting value.
        gridSize = preferences.getInt("Order", 3);
        if (puzzleView != null) {
            puzzleView.setNumRows(gridSize);
            puzzleView.setNumColumns(gridSize);
        }
        // Runs after rows and columns are set, so the reset lays out tiles for the restored size;
        // onResume may then replace them with the saved order.
        refreshPuzzle();
        puzzleView.setOnTouchListener(new PuzzleTouchListener(this));
        imageView.setOnClickListener(new ImageClickListener(this));
        imageView.setOnVisibilityChange(new StartupListener(this));
        puzzleView.setPuzzleStateListener(new PuzzleStateCallback(this));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The activity handles configuration changes itself, so the cached puzzle bitmap and the
        // banner are rebuilt here instead of through a restart.
        super.onConfigurationChanged(newConfig);
        //Release the cached bitmap so the puzzle is drawn again
        if (puzzleView != null) {
            final Bitmap bitmap = puzzleView.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                // Recycling frees the pixel memory at once, and setting the field to null keeps
                // the view from drawing a recycled bitmap on the next pass.
                puzzleView.bitmap.recycle();
                puzzleView.bitmap = null;
            }
            puzzleView.invalidate();
        }
        // The old banner is destroyed and removed before a new one is added, so the container
        // never holds two banners after a rotation.
        if (isInternalBuild || !isHuaweiStore) {
            if (maxAdView != null) {
                maxAdView.destroy();
                adContainer.removeView(maxAdView);
            }
            loadMaxAd();
        } else {
            if (huaweiBannerView != null) {
                huaweiBannerView.destroy();
                adContainer.removeView(huaweiBannerView);
            }
            loadHuaweiBanner();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Show the icons of the menu items
        try {
            // setOptionalIconsVisible belongs to the appcompat MenuBuilder, so it is called only
            // on that type, and any error is ignored so the menu still inflates.
            if (menu instanceof MenuBuilder) {
                ((MenuBuilder) menu).setOptionalIconsVisible(true);
            }
        } catch (Throwable ignore) {
        }
        getMenuInflater().inflate(2131623939, menu);
        return true;
    }

    @Override
    public final void onPause() {
        if (puzzleView != null) {
            SharedPreferences.Editor preferenceEditor;
            ArrayList<SlidingPuzzleView.Tile> puzzleList;
            // A solved board clears the saved order, so the next resume keeps the fresh layout
            // instead of bringing back the finished one.
            if (puzzleView.isSolved()) {
                preferenceEditor = getPrefs().edit();
                preferenceEditor.remove("Random");
                preferenceEditor.apply();
            } else {
                puzzleList = puzzleView.getList();
                // An empty or missing list is not written, which leaves any earlier saved order
                // untouched.
                if (puzzleList != null && !puzzleList.isEmpty()) {
                    preferenceEditor = getPrefs().edit();
                    preferenceEditor.putString("Random", SerializationUtils.serialize(puzzleList));
                    preferenceEditor.apply();
                }
            }
        }
        super.onPause();
        // The keep-screen-on flag is cleared here and set again in onResume, so the screen stays
        // on only while the game is in the foreground.
        final Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem leaderboards = menu.findItem(2131361865);
        if (leaderboards != null) {
            // Hidden until sign-in succeeds; the matching case in onOptionsItemSelected still
            // covers the signed-out branch.
            leaderboards.setVisible(isSignedIn);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final SharedPreferences preferences = getPrefs();
        ArrayList<SlidingPuzzleView.Tile> puzzleList;
        try {
            //Get the saved list
            final String emptyList = SerializationUtils.serialize(new ArrayList<SlidingPuzzleView.Tile>());
            puzzleList = (ArrayList<SlidingPuzzleView.Tile>) SerializationUtils.deserialize(preferences
                    .getString("Random", emptyList));
        } catch (Throwable t) {
            t.printStackTrace();
            puzzleList = new ArrayList<>();
        }
        //Restore the saved tiles if they fit the current grid
        if (puzzleList != null && !puzzleList.isEmpty() && puzzleList.size() == gridSize * gridSize) {
            if (puzzleView != null) {
                puzzleView.setList(puzzleList);
                //Refresh to same current order
                puzzleView.invalidate();
            }
        }
        final Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case 2131361865: {
                // A local copy, because the signed-out branch shifts it to a record index without
                // touching the field.
                int gridSize = this.gridSize;
                if (isSignedIn) {
                    PlayGames.getLeaderboardsClient(this)
                            .getLeaderboardIntent(getGridSizeName(gridSize))
                            .addOnSuccessListener(new LeaderboardIntentListener(this));
                } else {
                    // Starts sign-in and, meanwhile, shows the local best time in a toast.
                    gamesSignInClient.signIn();
                    final StringBuilder builder = new StringBuilder();
                    builder.append(getString(2131886109))
                            .append(": ");
                    // Turns grid size into a record index: size 2 is slot 0 and size 5 is slot 3,
                    // up to size 18 at slot 16 of the 17 slots.
                    gridSize -= 2;
                    final ArrayList<Long> records = getRecords();
                    // Shows 0 when the list is not the expected 17 entries or the index falls
                    // outside it.
                    builder.append(records.isEmpty() || records.size() != 17 || gridSize >= records.size() ? 0L : records.get(gridSize));
                    Toast.makeText(this, builder.toString(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 2131361861:
                refreshPuzzle();
                return true;
            // Builds the grid-size dialog with a RubberSeekBar limited to 2 through 18; the
            // current rows and columns go to the button listeners so they can tell whether the
            // size changed.
            case 2131361866: {
                if (puzzleView != null) {
                    final int numRows = puzzleView.getNumRows();
                    final int numColumns = puzzleView.getNumColumns();
                    final View contentDialog = View.inflate(this, 2131558447, null);
                    final RubberSeekBar seekBar = contentDialog.findViewById(2131362290);
                    final AppCompatTextView minText = contentDialog.findViewById(2131362293);
                    final AppCompatTextView maxText = contentDialog.findViewById(2131362292);
                    if (seekBar != null) {
                        seekBar.setMin(2);
                        seekBar.setMax(18);
                    }
                    if (minText != null) {
                        minText.setText(String.valueOf(2));
                    }
                    if (maxText != null) {
                        maxText.setText(String.valueOf(18));
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    try {
                        builder.setIcon(2131231035);
                    } catch (Resources.NotFoundException ignore) {
                    }
                    builder.setTitle(getString(2131886110))
                            .setView(contentDialog);
                    builder.setCancelable(true);
                    builder.setPositiveButton(getString(android.R.string.ok), new RubberOkClickListener(this, seekBar, numRows, numColumns));
                    builder.setNeutralButton(getString(2131886194), new RubberNeutralClickListener(this, numRows, numColumns));
                    builder.setNegativeButton(getString(android.R.string.cancel), null);
                    final AlertDialog dialog = builder.create();
                    if (!isFinishing()) {
                        dialog.show();
                        // The change listener is attached only after show, and the current value
                        // is set after the listener, so the listener sees the current row count as
                        // its first value.
                        if (seekBar != null) {
                            seekBar.setOnRubberSeekBarChangeListener(new RubberChangeListener(this, minText, dialog));
                            seekBar.setCurrentValue(numRows);
                        }
                    }
                }
                return true;
            }
            case R.id.action_share: {
                final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " ");
                final StringBuilder builder = new StringBuilder();
                // Picks the link of the store the app came from, checking Amazon first, then
                // Huawei, and falling back to the Play Store.
                if (isAmazonStore) {
                    builder.append("https://www.amazon.com/gp/mas/dl/android?p=").append(getPackageName());
                } else {
                    if (isHuaweiStore) {
                        builder.append(
                                String.format("https://appgallery.cloud.huawei.com/marketshare/app/C%s",
                                        "YOUR_APPGALLERY_APP_ID"
                                )
                        );
                    } else {
                        builder.append("https://play.google.com/store/apps/details?id=").append(getPackageName());
                    }
                }
                sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                try {
                    final Intent chooserIntent = Intent.createChooser(sharingIntent, getString(android.R.string.paste));
                    // The chooser is started as a new task; any failure to start it is swallowed
                    // and the item still counts as handled.
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooserIntent);
                } catch (Throwable ignore) {
                }
                return true;
            }
            case 2131361858: {
                tapCount++;
                if (tapCount == 12) {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        // The VibrationEffect call exists only from API 26, so older devices use
                        // the plain duration call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(120L, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            // This method was deprecated in API level 26
                            vibrator.vibrate(120L);
                        }
                    }
                    final ImageView imageView = new ImageView(this);
                    imageView.setImageResource(2131231084);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setView(imageView)
                            .setNegativeButton(getString(2131886458), EasterEggClickListener.INSTANCE);
                    try {
                        final Dialog dialog = builder.create();
                        if (!isFinishing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignore) {
                    }
                    // Reset after the hidden image is shown, so it takes another twelve taps to
                    // show it again.
                    tapCount = 0;
                } else {
                    // Shown as the version only when the package lookup fails.
                    String version = "AS";
                    try {
                        version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException ignore) {
                    }
                    final StringBuilder message = new StringBuilder();
                    message.append(getString(2131886460))
                            .append(": ")
                            .append(version)
                            .append("\n\n")
                            .append(getString(2131886454))
                            .append(" ")
                            .append("Alex Sample").append(".");
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    try {
                        builder.setIcon(2131689473);
                    } catch (Resources.NotFoundException ignore) {
                    }
                    builder.setTitle(getString(R.string.app_name));
                    builder.setMessage(message.toString());
                    builder.setCancelable(true);
                    builder.setPositiveButton(getString(2131886456), new AboutPositiveClickListener(this))
                            .setNegativeButton(getString(android.R.string.ok), null);
                    // The neutral button is left off on Huawei installs.
                    if (!MainActivity.isHuaweiStore) {
                        builder.setNeutralButton(getString(2131886445), new AboutNeutralClickListener(this));
                    }
                    try {
                        final Dialog dialog = builder.create();
                        if (!isFinishing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignore) {
                    }
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        try {
            builder.setIcon(2131231021);
        } catch (Resources.NotFoundException ignore) {
        }
        builder.setTitle(getString(android.R.string.dialog_alert_title));
        final StringBuilder message = new StringBuilder();
        message.append(getString(2131886197))
                .append(" ")
                .append(getString(R.string.app_name))
                .append("?");
        builder.setMessage(message.toString());
        // Yes runs the default back behaviour, which ends the activity; No just closes the dialog.
        builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) -> MainActivity.super.onBackPressed())
                .setNegativeButton(getString(android.R.string.no), null);
        try {
            final Dialog dialog = builder.create();
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (RuntimeException t) {
            super.onBackPressed();
        }
    }

    /**
     * Left empty on purpose: nothing goes into the bundle, because tile order and grid size are
     * kept in preferences by onPause and setGridSize.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Does the same job as the RubberSeekBar dialog in onOptionsItemSelected but uses a
     * CustomSeekbar, whose limits and value are fields written directly.
     */
    public final void showGridSizeDialog() {
        if (puzzleView != null) {
            final int numRows = puzzleView.getNumRows();
            final int numColumns = puzzleView.getNumColumns();
            final View contentDialog = View.inflate(this, 2131558446, null);
            CustomSeekbar seekbar = contentDialog.findViewById(2131362291);
            final AppCompatTextView minText = contentDialog.findViewById(2131362293);
            final AppCompatTextView maxText = contentDialog.findViewById(2131362292);
            if (seekbar != null) {
                // Both the value range and the drag limits are set to 2 through 18, so the bar
                // cannot move outside the grid sizes that have record slots.
                seekbar.minValue = 2.0F;
                seekbar.minLimit = 2.0F;
                seekbar.maxValue = 18.0F;
                seekbar.maxLimit = 18.0F;
            }
            if (minText != null) {
                minText.setText(String.valueOf(2));
            }
            if (maxText != null) {
                maxText.setText(String.valueOf(18));
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            try {
                builder.setIcon(2131231035);
            } catch (Resources.NotFoundException ignore) {
            }
            builder.setTitle(getString(2131886110))
                    .setView(contentDialog);
            builder.setCancelable(true);
            builder.setPositiveButton(getString(android.R.string.ok), new SeekbarOkClickListener(this, seekbar, numRows, numColumns));
            builder.setNeutralButton(getString(2131886194), new SeekbarNeutralClickListener(this, numRows, numColumns));
            builder.setNegativeButton(getString(android.R.string.cancel), null);
            final Dialog dialog = builder.create();
            if (!isFinishing()) {
                dialog.show();
                if (seekbar != null) {
                    seekbar.setOnSeekbarChangeListener(new TextViewListener(minText));
                    // Writing value does not redraw the bar by itself; update() is called after it
                    // so the bar shows the current row count.
                    seekbar.value = numRows;
                    seekbar.update();
                }
            }
        }
    }

    /**
     * Set the grid size
     *
     * @param numRows    Current number of rows
     * @param numColumns Current number of columns
     * @param value      Current value to be used
     */
    public final void setGridSize(int numRows, int numColumns, int value) {
        // Does nothing when the board is already value by value; otherwise it resizes, reshuffles
        // through refreshPuzzle and saves the new size, which makes onResume skip any old saved
        // order of the wrong length.
        if (numRows != value || numColumns != value) {
            gridSize = value;
            if (puzzleView != null) {
                puzzleView.setNumRows(value);
                puzzleView.setNumColumns(value);
            }
            refreshPuzzle();
            final SharedPreferences.Editor preferenceEditor = getPrefs().edit();
            preferenceEditor.putInt("Order", value);
            preferenceEditor.apply();
        }
    }

    /**
     * Reports whether a package is present: true when its launch intent resolves to at least one
     * activity, otherwise true only if the package manager knows the package at all.
     */
    public final boolean isAppInstalled(String packageName) {
        final PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                // A launch intent that matches no default activity counts as not installed,
                // without trying the package lookup.
                return !packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
            }
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Each call builds and adds a new view, so callers must destroy and remove the previous
     * maxAdView first, as onConfigurationChanged does.
     */
    public final void loadMaxAd() {
        maxAdView = isInternalBuild ? new MaxAdView("YOUR_MAX_INTERNAL_AD_UNIT_ID", this) : new MaxAdView("YOUR_MAX_AD_UNIT_ID", this);
        // The banner fills the width of the container at a fixed height taken from a dimension
        // resource.
        final int height = getResources().getDimensionPixelSize(2131165277);
        maxAdView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height));
        adContainer.addView(maxAdView);
        maxAdView.loadAd();
        maxAdView.startAutoRefresh();
    }

    /**
     * Like loadMaxAd, each call adds a new BannerView, so any earlier one has to be removed before
     * calling it again.
     */
    public final void loadHuaweiBanner() {
        huaweiBannerView = new BannerView(this);
        huaweiBannerView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        huaweiBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
        adContainer.addView(huaweiBannerView);
        // adParam is built only on the Huawei path of onCreate; without it the view is added but
        // no ad is requested.
        if (adParam != null) {
            huaweiBannerView.loadAd(adParam);
        }
    }

    /**
     * Maps a grid size to the string passed as the leaderboard id; sizes 2 through 18 each have
     * their own entry, and size 3 and any other size share one.
     */
    public final String getGridSizeName(int size) {
        final int resId;
        switch (size) {
            case 2:
                resId = 2131886366;
                break;
            case 3:
                return getString(2131886367);
            case 4:
                resId = 2131886368;
                break;
            case 5:
                resId = 2131886369;
                break;
            case 6:
                resId = 2131886370;
                break;
            case 7:
                resId = 2131886371;
                break;
            case 8:
                resId = 2131886372;
                break;
            case 9:
                resId = 2131886373;
                break;
            case 10:
                resId = 2131886357;
                break;
            case 11:
                resId = 2131886358;
                break;
            case 12:
                resId = 2131886359;
                break;
            case 13:
                resId = 2131886360;
                break;
            case 14:
                resId = 2131886361;
                break;
            case 15:
                resId = 2131886362;
                break;
            case 16:
                resId = 2131886363;
                break;
            case 17:
                resId = 2131886364;
                break;
            case 18:
                resId = 2131886365;
                break;
            default:
                return getString(2131886367);
        }
        return getString(resId);
    }

    public final ArrayList<Long> getRecords() {
        final SharedPreferences preferences = getPrefs();
        try {
            final ArrayList<Long> records = (ArrayList<Long>) SerializationUtils.deserialize(preferences
                    .getString("Records", SerializationUtils.serialize(new ArrayList<Long>())));
            // Only a list of exactly 17 entries, one per grid size from 2 to 18, is accepted;
            // anything else falls through to a zeroed list.
            if (records != null && !records.isEmpty() && records.size() == 17) {
                return records;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        //One empty record for each grid size
        final ArrayList<Long> records = new ArrayList<>();
        // 17 slots cover grid sizes 2 through 18, the same range the seek bars allow.
        for (int i = 0; i < 17; i++) {
            records.add(0L);
        }
        return records;
    }

    public final SharedPreferences getPrefs() {
        // Every read and write in this class goes through this one named file, so "Order",
        // "Random" and "Records" share it.
        return getSharedPreferences("AIUSPAKTYN", Context.MODE_MULTI_PROCESS);
    }

    public final void refreshPuzzle() {
        if (puzzleView != null) {
            // The image view is hidden as part of every refresh, so it stays gone until something
            // makes it visible again.
            puzzleView.reset();
            puzzleView.invalidate();
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
