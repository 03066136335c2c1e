package com.norbetec;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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
        String[] codes = {"*500#", "*140#2#", "*140#0#", "*160#", "*202#0#", null, "*120#", "*170#", "*180#", "", "", "", ""};
        assertEquals(13, activity.commands.size());
        for (int i = 0; i < codes.length; i++) {
            Command command = (Command) activity.commands.get(i);
            if (codes[i] != null) {
                assertEquals(codes[i], command.getName());
            } else {
                assertEquals(true, command.getName().matches("\\*205#\\d{14}#"));
            }
        }
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        TextView title = list.getChildAt(0).findViewById(R.id.rv_textview);
        TextView details = list.getChildAt(0).findViewById(R.id.rv_subtitle);
        assertEquals(activity.getString(R.string.menu_item_realtime_location), title.getText().toString());
        assertEquals(activity.getString(R.string.menu_item_realtime_location_about), details.getText().toString());
        assertEquals("Trail Camera SMS", activity.getSupportActionBar().getTitle().toString());
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would drive it. */
    private static void settle(DrawerLayout drawer) {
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
            drawer.openDrawer(8388611, false);
            assertTrue(activity.onNavigationItemSelected(navigation.getMenu().findItem(items[i])));
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(8388611));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(8388611, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(8388611));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
