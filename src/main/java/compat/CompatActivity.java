package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities: an AppCompat activity with its action bar.
 */
public class CompatActivity extends AppCompatActivity {
}
