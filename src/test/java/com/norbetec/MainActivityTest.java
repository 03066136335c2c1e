package com.norbetec;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.commands.Command;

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
}
