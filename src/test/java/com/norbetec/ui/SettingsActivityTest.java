/*
 * Robolectric tests of SettingsActivity: it shows the number stored under prefTrailCamPhoneNumber
 * in the default preferences, stores each edit, saves and finishes on its button, and fills the
 * field from a picked contact only for request code 1 with RESULT_OK. PickedContact stands in as
 * the provider that answers the contact lookup.
 */
package com.norbetec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.norbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** A picked contact: one row whose "data1" column holds its number. */
    public static final class PickedContact extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query, whatever the uri or projection, with the same single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1"});
            cursor.addRow(new Object[]{"5550199"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String saved(Activity activity) {
        // null when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("prefTrailCamPhoneNumber", null);
    }

    @Test
    public void showsTypesAndSavesTheNumber() {
        // A plain activity reaches the same default preferences; commit writes them before
        // SettingsActivity is created and reads them.
        PreferenceManager.getDefaultSharedPreferences(Robolectric.setupActivity(Activity.class)).edit().putString("prefTrailCamPhoneNumber", "5550100").commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.phone_number);
        assertEquals("5550100", field.getText().toString());
        field.setText("5550111");
        // Setting the text is enough to store it, with no click.
        assertEquals("5550111", saved(activity));
        // Edits the field's text in place, replacing all seven characters.
        activity.phoneNumberField.getText().replace(0, 7, "5550122");
        activity.findViewById(R.id.save_settings).performClick();
        assertEquals("5550122", saved(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedContactFillsTheFieldOnlyForItsRequestAndOk() {
        // Registers the provider for the authority, so the picked uri below reaches it.
        Robolectric.setupContentProvider(PickedContact.class, "picked.contact");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent picked = new Intent().setData(Uri.parse("content://picked.contact/1"));
        activity.onActivityResult(2, Activity.RESULT_OK, picked);
        activity.onActivityResult(1, Activity.RESULT_CANCELED, picked);
        // Still empty: the wrong request code and the cancel were both ignored.
        assertEquals("", activity.phoneNumberField.getText().toString());
        activity.onActivityResult(1, Activity.RESULT_OK, picked);
        // Request 1 with RESULT_OK reads data1 from the provider's row.
        assertEquals("5550199", activity.phoneNumberField.getText().toString());
    }
}
