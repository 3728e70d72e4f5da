package at.solmerel.transferly;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.transfer.ScreenIconContent;
import app.transfer.TransferScreensKt;
import app.ui.CoroutineBody;

/**
 * The settings screen: its content is the settings host inside the settings theme
 * (ScreenIconContent 9: AppThemeWrapper around ScreenIconContent 8, SettingsScreensKt.SettingsContent).
 * openMainTab (CoroutineBody kind 12) reopens MainActivity on a main tab and finishes this activity.
 */
public class SettingsActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, new ScreenIconContent(9));
    }

    /** A system dialog's result goes to the settings callback that launched it (SettingsLauncher). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TransferScreensKt.deliverPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TransferScreensKt.deliverPickerResult(requestCode, RESULT_OK, null);
    }

    public final void openMainTab(int index) {
        new CoroutineBody(1, this, SettingsActivity.class, "openMainTab", "openMainTab(I)V", 0, 0, 12).invoke(index);
    }
}
