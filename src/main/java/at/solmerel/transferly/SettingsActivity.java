package at.solmerel.transferly;

import android.app.Activity;

import app.ui.CoroutineBody;

/**
 * The settings screen. Only the way back is here so far: openMainTab (CoroutineBody kind 12)
 * reopens MainActivity on a main tab and finishes this activity.
 */
public class SettingsActivity extends Activity {
    public final void openMainTab(int index) {
        new CoroutineBody(1, this, SettingsActivity.class, "openMainTab", "openMainTab(I)V", 0, 0, 12).g(index);
    }
}
