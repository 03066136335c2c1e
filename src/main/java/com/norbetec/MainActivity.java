package com.norbetec;

import androidx.appcompat.app.ActionBarDrawerToggle;

import androidx.appcompat.app.AppCompatActivity;

import app.commands.Command;

import com.norbetec.ui.AdapterTestActivity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.commands2.CommandListAdapter;
import app.commands2.CommandType;

import com.google.android.material.navigation.NavigationView;
import com.norbetec.ui.EventLogActivity;
import com.norbetec.ui.SettingsActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import util.Checks;

/**
 * Main screen: a drawer, a toolbar and a list of command entries, each carrying a code string such
 * as "*500#".
 */
public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener {
    /**
     * Matched in onActivityResult; results for any other request code are ignored there.
     */
    public final int contactRequestCode = 1;
    public final ArrayList commands = new ArrayList();
    /**
     * Indexed by spinner position in onItemSelected, so only positions 0 to 3 are valid. These are
     * the same codes, in the same order, as the sensitivity children built in onResume.
     */
    public final String[] sensitivityCodes = {"*202#0#", "*202#1#", "*202#2#", "*202#3#"};

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode -1 is Activity.RESULT_OK; cancelled or failed results are skipped.
        if (requestCode == this.contactRequestCode && resultCode == Activity.RESULT_OK) {
            String[] strArr = {"data1"};
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    // Only the "data1" column is requested. A null intent, URI or cursor ends
                    // handling without reading anything; otherwise the first row, if any, is read
                    // and the cursor is closed.
                    Cursor query = getContentResolver().query(data, strArr, null, null, null);
                    if (query != null) {
                        if (query.moveToFirst()) {
                            query.getString(query.getColumnIndex("data1"));
                        }
                        query.close();
                    }
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        View findViewById = findViewById(R.id.drawer_layout);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(R.id.drawer_layout)");
        DrawerLayout drawerLayout = (DrawerLayout) findViewById;
        // An open drawer at the start edge is closed; otherwise the default back handling runs.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // commands is filled only in onResume, which runs after onCreate, so the list is empty at
        // this point.
        recyclerView.setAdapter(new CommandListAdapter(this.commands, this));
        View findViewById = findViewById(R.id.toolbar);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) findViewById;
        setSupportActionBar(toolbar);
        View findViewById2 = findViewById(R.id.drawer_layout);
        Checks.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.drawer_layout)");
        DrawerLayout drawerLayout = (DrawerLayout) findViewById2;
        View findViewById3 = findViewById(R.id.nav_view);
        Checks.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.nav_view)");
        NavigationView navigationView = (NavigationView) findViewById3;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Checks.checkNotNullParameter(adapterView, "arg0");
        Checks.checkNotNullParameter(view, "arg1");
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        String str = this.sensitivityCodes[i];
    }

    /**
     * Drawer items: the event log, the adapter test screen and settings. The drawer closes after
     * any item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();
        if (id == R.id.nav_event_log) {
            startActivity(new Intent(this, EventLogActivity.class));
        } else if (id == R.id.nav_adapter_test) {
            startActivity(new Intent(this, AdapterTestActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        Checks.checkNotNullParameter(adapterView, "arg0");
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter(menuItem, "item");
        // Only the settings item is handled here; every other item falls through to the
        // superclass.
        if (menuItem.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = this.commands;
        // The list is cleared and rebuilt on every resume, so entries never accumulate, strings
        // follow the current configuration, and the clock code carries the time of the latest
        // resume.
        arrayList.clear();
        String string = getString(R.string.menu_item_realtime_location);
        String string2 = getString(R.string.menu_item_realtime_location_about);
        // SMS_COMMAND marks an entry with its own code; entries that hold children use
        // SENSITIVITY_LIST.
        CommandType commandType = CommandType.SMS_COMMAND;
        arrayList.add(new Command("*500#", string, string2, R.drawable.ic_my_location_black_24dp, commandType));
        String string3 = getString(R.string.menu_item_request_periodic_report);
        String string4 = getString(R.string.menu_item_request_periodic_report_about);
        arrayList.add(new Command("*140#2#", string3, string4, R.drawable.ic_format_list_numbered_black_24dp, commandType));
        String string5 = getString(R.string.menu_item_clear_periodic_report);
        String string6 = getString(R.string.menu_item_clear_periodic_report_about);
        arrayList.add(new Command("*140#0#", string5, string6, R.drawable.ic_list_black_24dp, commandType));
        String string7 = getString(R.string.menu_item_request_gps);
        String string8 = getString(R.string.menu_item_request_gps_about);
        arrayList.add(new Command("*160#", string7, string8, R.drawable.ic_gps_fixed_black_24dp, commandType));
        String string9 = getString(R.string.menu_item_set_sensitivity);
        String string10 = getString(R.string.menu_item_set_sensitivity_about);
        CommandType commandType2 = CommandType.SENSITIVITY_LIST;
        // Parent of the sensitivity group; its own code repeats the first child's "*202#0#".
        Command command = new Command("*202#0#", string9, string10, R.drawable.ic_speed_black_24dp, commandType2);
        String string11 = getString(R.string.menu_item_sensitivity_low);
        String string12 = getString(R.string.menu_item_sensitivity_low_about);
        command.addChild(new Command("*202#0#", string11, string12, R.drawable.ic_speed_black_24dp, commandType));
        String string13 = getString(R.string.menu_item_sensitivity_mid);
        String string14 = getString(R.string.menu_item_sensitivity_mid_about);
        command.addChild(new Command("*202#1#", string13, string14, R.drawable.ic_speed_black_24dp, commandType));
        String string15 = getString(R.string.menu_item_sensitivity_high);
        String string16 = getString(R.string.menu_item_sensitivity_high_about);
        command.addChild(new Command("*202#2#", string15, string16, R.drawable.ic_speed_black_24dp, commandType));
        String string17 = getString(R.string.menu_item_sensitivity_highest);
        String string18 = getString(R.string.menu_item_sensitivity_highest_about);
        command.addChild(new Command("*202#3#", string17, string18, R.drawable.ic_speed_black_24dp, commandType));
        arrayList.add(command);
        // Fourteen digits on a 24-hour clock in device local time: year, month, day, hour, minute,
        // second. The value is fixed when onResume runs, not when the command is used.
        String format = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        Locale locale = Locale.getDefault();
        Object[] objArr = {format};
        // Gives "*205#" followed by those 14 digits and "#". The default locale is passed, but a
        // %s of a String is not changed by it.
        String format2 = String.format(locale, "*205#%s#", Arrays.copyOf(objArr, 1));
        String string19 = getString(R.string.menu_item_set_clock);
        String string20 = getString(R.string.menu_item_set_clock_about);
        arrayList.add(new Command(format2, string19, string20, R.drawable.ic_access_time_black_24dp, commandType));
        String string21 = getString(R.string.menu_item_activity_led);
        String string22 = getString(R.string.menu_item_activity_led_about);
        // SENSITIVITY_LIST is used for every entry that holds children, not only sensitivity; the
        // LED, PIR, phone, email, photo and receiver groups use it too.
        Command command2 = new Command("*120#", string21, string22, R.drawable.ic_speed_black_24dp, commandType2);
        String string23 = getString(R.string.menu_item_activity_led_toggle_on);
        String string24 = getString(R.string.menu_item_activity_led_toggle_on_about);
        command2.addChild(new Command("*120#0#", string23, string24, R.drawable.ic_gps_fixed_black_24dp, commandType));
        String string25 = getString(R.string.menu_item_activity_led_toggle_off);
        String string26 = getString(R.string.menu_item_activity_led_toggle_off_about);
        command2.addChild(new Command("*120#1#", string25, string26, R.drawable.ic_gps_fixed_black_24dp, commandType));
        arrayList.add(command2);
        String string27 = getString(R.string.menu_item_use_gps);
        String string28 = getString(R.string.menu_item_use_gps_about);
        arrayList.add(new Command("*170#", string27, string28, R.drawable.ic_speed_black_24dp, commandType));
        String string29 = getString(R.string.menu_item_pir_interval);
        String string30 = getString(R.string.menu_item_pir_interval_about);
        // Each child's code embeds its value between the last two # marks: 0, 10, 50 or 100.
        Command command3 = new Command("*180#", string29, string30, R.drawable.ic_track_changes_black_24dp, commandType2);
        String string31 = getString(R.string.menu_item_pir_interval_zero);
        String string32 = getString(R.string.menu_item_pir_interval_zero_about);
        command3.addChild(new Command("*180#0#", string31, string32, R.drawable.ic_speed_black_24dp, commandType));
        String string33 = getString(R.string.menu_item_pir_interval_10);
        String string34 = getString(R.string.menu_item_pir_interval_10_about);
        command3.addChild(new Command("*180#10#", string33, string34, R.drawable.ic_speed_black_24dp, commandType));
        String string35 = getString(R.string.menu_item_pir_interval_50);
        String string36 = getString(R.string.menu_item_pir_interval_50_about);
        command3.addChild(new Command("*180#50#", string35, string36, R.drawable.ic_speed_black_24dp, commandType));
        String string37 = getString(R.string.menu_item_pir_interval_100);
        String string38 = getString(R.string.menu_item_pir_interval_100_about);
        command3.addChild(new Command("*180#100#", string37, string38, R.drawable.ic_speed_black_24dp, commandType));
        arrayList.add(command3);
        String string39 = getString(R.string.menu_item_phone_numbers);
        String string40 = getString(R.string.menu_item_phone_numbers_about);
        // Group parents from here on have an empty code; only their children carry one.
        Command command4 = new Command("", string39, string40, R.drawable.ic_phone_forwarded_black_24dp, commandType2);
        String string41 = getString(R.string.menu_item_add_phone_number);
        String string42 = getString(R.string.menu_item_add_phone_number_about);
        CommandType commandType3 = CommandType.ADD_PHONE_NUMBER;
        // Phone and email child codes contain a %s placeholder instead of a fixed value, and each
        // has its own CommandType.
        command4.addChild(new Command("*100#%s#", string41, string42, R.drawable.ic_phone_forwarded_black_24dp, commandType3));
        String string43 = getString(R.string.menu_item_remove_phone_number);
        String string44 = getString(R.string.menu_item_remove_phone_number_about);
        command4.addChild(new Command("*101#%s#", string43, string44, R.drawable.ic_phone_forwarded_black_24dp, CommandType.REMOVE_PHONE_NUMBER));
        arrayList.add(command4);
        String string45 = getString(R.string.menu_item_email);
        String string46 = getString(R.string.menu_item_email_about);
        Command command5 = new Command("", string45, string46, R.drawable.ic_email_black_24dp, commandType2);
        String string47 = getString(R.string.menu_item_add_email);
        String string48 = getString(R.string.menu_item_add_email_about);
        command5.addChild(new Command("*110#%s#", string47, string48, R.drawable.ic_add_black_24dp, CommandType.ADD_EMAIL));
        String string49 = getString(R.string.menu_item_remove_email);
        String string50 = getString(R.string.menu_item_remove_email_about);
        command5.addChild(new Command("*111#%s#", string49, string50, R.drawable.ic_remove_black_24dp, CommandType.REMOVE_EMAIL));
        arrayList.add(command5);
        String string51 = getString(R.string.menu_item_photo_size);
        String string52 = getString(R.string.menu_item_photo_size_about);
        Command command6 = new Command("", string51, string52, R.drawable.ic_photo_size_select_actual_black_24dp, commandType2);
        String string53 = getString(R.string.menu_item_photo_size_0);
        String string54 = getString(R.string.menu_item_photo_size_0_about);
        command6.addChild(new Command("*190#0#", string53, string54, R.drawable.ic_add_black_24dp, commandType));
        String string55 = getString(R.string.menu_item_photo_size_1);
        String string56 = getString(R.string.menu_item_photo_size_1_about);
        command6.addChild(new Command("*190#1#", string55, string56, R.drawable.ic_add_black_24dp, commandType));
        arrayList.add(command6);
        String string57 = getString(R.string.menu_item_receiver);
        String string58 = getString(R.string.menu_item_receiver_about);
        Command command7 = new Command("", string57, string58, R.drawable.ic_list_black_24dp, commandType2);
        String string59 = getString(R.string.menu_item_receiver_email);
        String string60 = getString(R.string.menu_item_receiver_email_about);
        command7.addChild(new Command("*200#0#", string59, string60, R.drawable.ic_receiver_black_24dp, commandType));
        String string61 = getString(R.string.menu_item_receiver_sms);
        String string62 = getString(R.string.menu_item_receiver_sms_about);
        command7.addChild(new Command("*200#1#", string61, string62, R.drawable.ic_receiver_black_24dp, commandType));
        arrayList.add(command7);
    }
}
