/*
 * Click handler of the settings screen. It stores the text of the phone number field under
 * prefTrailCamPhoneNumber in the default shared preferences, then finishes the activity.
 */
package listeners;

import android.preference.PreferenceManager;
import android.view.View;

import com.norbetec.ui.SettingsActivity;

/** The settings' save button (kind 3): saves the typed number and closes the screen. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public ClickListener(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // finish does not wait for the write.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("prefTrailCamPhoneNumber", String.valueOf(activity.phoneNumberField.getText())).apply();
        activity.finish();
    }
}
