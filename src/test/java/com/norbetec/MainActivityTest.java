/*
 * Robolectric tests of MainActivity: the thirteen command rows with their codes, labels and
 * descriptions, the three drawer items that start their screens and close the drawer, and the back
 * key closing an open drawer before it finishes. Each test builds a fresh activity through
 * setup(), which runs it to the resumed state. settle() advances the main looper and the drawer's
 * scroll together, so checks on the drawer run after its close has ended.
 */
package com.norbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.commands.Command;

import com.google.android.material.navigation.NavigationView;
import com.norbetec.ui.AdapterTestActivity;
import com.norbetec.ui.EventLogActivity;
import com.norbetec.ui.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheThirteenCommandsInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // null stands for the clock code, which carries the time of onResume.
        String[] codes = {"*500#", "*140#2#", "*140#0#", "*160#", "*202#0#", null, "*120#", "*170#", "*180#", "", "", "", ""};
        int[] labels = {R.string.menu_item_realtime_location, R.string.menu_item_request_periodic_report,
                R.string.menu_item_clear_periodic_report, R.string.menu_item_request_gps, R.string.menu_item_set_sensitivity,
                R.string.menu_item_set_clock, R.string.menu_item_activity_led, R.string.menu_item_use_gps,
                R.string.menu_item_pir_interval, R.string.menu_item_phone_numbers, R.string.menu_item_email,
                R.string.menu_item_photo_size, R.string.menu_item_receiver};
        int[] details = {R.string.menu_item_realtime_location_about, R.string.menu_item_request_periodic_report_about,
                R.string.menu_item_clear_periodic_report_about, R.string.menu_item_request_gps_about,
                R.string.menu_item_set_sensitivity_about, R.string.menu_item_set_clock_about,
                R.string.menu_item_activity_led_about, R.string.menu_item_use_gps_about, R.string.menu_item_pir_interval_about,
                R.string.menu_item_phone_numbers_about, R.string.menu_item_email_about, R.string.menu_item_photo_size_about,
                R.string.menu_item_receiver_about};
        assertEquals("Trail Camera SMS", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Thirteen rows, one per command, matching the three arrays above.
        assertEquals(13, adapter.getItemCount());
        for (int i = 0; i < 13; i++) {
            String name = ((Command) activity.commands.get(i)).getName();
            // The clock code is *205# followed by 14 digits and #; the name is the assert message,
            // so a failure shows the actual code.
            assertTrue(name, codes[i] == null ? name.matches("\\*205#\\d{14}#") : name.equals(codes[i]));
            // Each row gets a fresh holder of view type 0, bound outside the list's own layout
            // pass.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(activity.getString(labels[i]), ((TextView) row.itemView.findViewById(R.id.rv_textview)).getText().toString());
            assertEquals(activity.getString(details[i]), ((TextView) row.itemView.findViewById(R.id.rv_subtitle)).getText().toString());
        }
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would drive it. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms, close to one second of frames; each computeScroll lets the drawer
        // move one step further toward its end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_event_log, R.id.nav_adapter_test, R.id.nav_settings};
        Class<?>[] screens = {EventLogActivity.class, AdapterTestActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // false opens it at once, with no animation, so it is open before the item is chosen.
            drawer.openDrawer(GravityCompat.START, false);
            // The listener is called directly; true means the item was handled.
            assertTrue(activity.onNavigationItemSelected(navigation.getMenu().findItem(items[i])));
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity takes the started intents in order, so each pass sees the one
            // its own item started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only starts its closing.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With it closed, back reaches the default handling and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
