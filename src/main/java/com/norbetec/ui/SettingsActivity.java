/*
 * Edits the phone number stored under "prefTrailCamPhoneNumber" in the default shared preferences.
 * onCreate shows the stored number, attaches a PhoneNumberWatcher to the field and a ClickListener
 * to the save button, and onActivityResult fills the field from a picked contact.
 */
package com.norbetec.ui;

import listeners.ClickListener;

import android.preference.PreferenceManager;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.commands2.PhoneNumberWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.norbetec.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    public EditText phoneNumberField;
    /**
     * The only request code that onActivityResult accepts as a contact pick result.
     */
    public final int pickContactRequestCode = 1;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Cursor query;
        Uri data;
        super.onActivityResult(requestCode, resultCode, intent);
        // The chained checks stop at the first failure: a wrong code, a cancelled result, no
        // intent, no data URI or a null cursor each leaves the field unchanged.
        if (requestCode == this.pickContactRequestCode && resultCode == RESULT_OK && intent != null && (data = intent.getData()) != null && (query = getContentResolver().query(data, new String[]{"data1"}, null, null, null)) != null) {
            // Only the first row's "data1" value is used; an empty cursor is still closed below.
            if (query.moveToFirst()) {
                int columnIndex = query.getColumnIndex("data1");
                String string = query.getString(columnIndex);
                TextView phoneField = this.phoneNumberField;
                if (phoneField != null) {
                    phoneField.setText(string);
                }
            }
            query.close();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.settings);
        this.phoneNumberField = (EditText) findViewById(R.id.phone_number);
        String string = PreferenceManager.getDefaultSharedPreferences(this).getString("prefTrailCamPhoneNumber", "");
        // A missing or blank stored value leaves the field as the layout defines it.
        if (string != null && !StringsKt.isBlank(string)) {
            TextView phoneField = this.phoneNumberField;
            if (phoneField != null) {
                phoneField.setText(string);
            }
        }
        TextView phoneField2 = this.phoneNumberField;
        if (phoneField2 != null) {
            // The watcher is added after the stored value is put in the field, so loading that
            // value does not trigger it.
            phoneField2.addTextChangedListener(new PhoneNumberWatcher(this));
        }
        View view = (Button) findViewById(R.id.save_settings);
        Intrinsics.checkNotNull(view);
        view.setOnClickListener(new ClickListener(3, this));
    }
}
