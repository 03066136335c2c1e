/*
 * Saves the settings screen's phone number field on every edit into default shared preferences
 * under prefTrailCamPhoneNumber, the key sendSms reads. No separate save step is needed, because
 * the last typed value is always stored.
 */
package app.commands2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.norbetec.ui.SettingsActivity;

public final class PhoneNumberWatcher implements TextWatcher {
    public final SettingsActivity activity;

    public PhoneNumberWatcher(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String replace = String.valueOf(editable);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("prefTrailCamPhoneNumber", replace);
        // apply writes asynchronously, so a keystroke doesn't wait on disk.
        editor.apply();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
