/*
 * Robolectric tests that drive the command screens. They store a number under
 * prefTrailCamPhoneNumber, lay out and click RecyclerView rows, and check the SENDTO intent each
 * click starts and the toast shown when no number is set. They also check the child commands
 * passed as JSON to ChildrenSmsCommandActivity, the phone and email input dialogs, and the event
 * log entries a send writes. The helpers build on each other: click lays a list out before finding
 * a row's holder, and group clicks a main-screen row and then builds the child screen from the
 * intent that click started.
 */
package app.commands2;

import static com.norbetec.EventLogs.all;
import static com.norbetec.EventLogs.awaitAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.commands.Command;
import app.eventlog.EventLog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norbetec.MainActivity;
import com.norbetec.R;
import com.norbetec.ui.ChildrenSmsCommandActivity;
import com.norbetec.ui.SettingsActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    private static final String EMPTY_NUMBER = "Empty trailcam number. Please add trailcam number from settings";

    /**
     * commit writes synchronously, so the number is stored before the next click reads it.
     */
    private static void saveNumber(Activity activity, String number) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("prefTrailCamPhoneNumber", number).commit();
    }

    /**
     * A RecyclerView has no size until it is measured and laid out, and until then
     * findViewHolderForAdapterPosition finds no holder. The 4000-pixel height leaves room for many
     * rows to be bound at once.
     */
    private static RecyclerView laidOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static void click(Activity activity, int listId, int position) {
        // Throws NullPointerException when no row at this position was laid out.
        laidOut(activity, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertSms(Activity activity, String number, String body) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // activity that was started.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.SENDTO", sent.getAction());
        // For the number 5550100, the data string must be smsto:5550100, and the code travels as
        // the sms_body extra.
        assertEquals("smsto:" + number, sent.getDataString());
        assertEquals(body, sent.getStringExtra("sms_body"));
    }

    /** The dialog's buttons reach their listeners through the main looper. */
    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Without idling, the assertions that follow would run before the listener.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the group at the main screen's row, as a click does. */
    private static ChildrenSmsCommandActivity group(MainActivity main, int row) {
        click(main, R.id.recyclerview, row);
        // This takes the next started intent, so any earlier intent must already have been
        // consumed.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChildrenSmsCommandActivity.class.getName(), intent.getComponent().getClassName());
        // The child screen is built from the same intent, so it receives the commands extra that
        // the main screen put there.
        return Robolectric.buildActivity(ChildrenSmsCommandActivity.class, intent).setup().get();
    }

    private static long count(List<EventLog> events, String title, String code) {
        // An entry counts only when both its title and its description match.
        return events.stream().filter(e -> e.title.equals(title) && e.description.equals(code)).count();
    }

    @Test
    public void plainCommandLogsAndOpensTheSmsApp() throws Exception {
        // The database may already hold matching entries, so the counts are taken first and the
        // test then expects exactly one more of each.
        List<EventLog> before = all();
        long adapterEntries = count(before, "SMSCommandListAdapter", "*500#");
        long sendEntries = count(before, "sendSms", "*500#");
        MainActivity activity = main();
        saveNumber(activity, "5550100");
        click(activity, R.id.recyclerview, 0);
        assertSms(activity, "5550100", "*500#");
        // Clicking row 0 must add one SMSCommandListAdapter entry and one sendSms entry, each with
        // *500# as its description.
        Predicate<List<EventLog>> logged = e -> count(e, "SMSCommandListAdapter", "*500#") == adapterEntries + 1
                && count(e, "sendSms", "*500#") == sendEntries + 1;
        awaitAll(logged);
    }

    @Test
    public void noNumberOrABlankOneShowsTheToastAndSendsNothing() {
        // null leaves the preference unset, and three spaces check that a blank number counts as
        // empty.
        for (String number : new String[]{null, "   "}) {
            MainActivity activity = main();
            if (number != null) {
                saveNumber(activity, number);
            }
            click(activity, R.id.recyclerview, 3);
            // Row 3 sends a command, so without a usable number the click must show this toast.
            assertEquals(EMPTY_NUMBER, ShadowToast.getTextOfLatestToast());
            // Nothing may be started when the number is missing or blank.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void groupOpensItsChildrenWhichSendTheirCodes() {
        MainActivity main = main();
        saveNumber(main, "5550100");
        click(main, R.id.recyclerview, 4);
        // Row 4 is a group: its click passes the children as a JSON array under the commands extra
        // instead of sending an SMS.
        String json = shadowOf(main).getNextStartedActivity().getStringExtra("commands");
        List<Command> children = new Gson().fromJson(json, new CommandListType().getType());
        assertEquals(4, children.size());
        // The four children carry the codes *202#0# through *202#3#, each of them a plain SMS
        // command.
        for (int i = 0; i < 4; i++) {
            assertEquals("*202#" + i + "#", children.get(i).getName());
            assertEquals(CommandType.SMS_COMMAND, children.get(i).getCommandType());
        }

        // group clicks row 4 a second time and takes the new intent, because the first one was
        // removed above.
        ChildrenSmsCommandActivity screen = group(main, 4);
        RecyclerView list = screen.findViewById(R.id.commands_list);
        assertEquals(4, list.getAdapter().getItemCount());
        click(screen, R.id.commands_list, 1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // Row 1's title, subtitle and icon must come from the resources for the middle sensitivity
        // entry.
        assertEquals(screen.getString(R.string.menu_item_sensitivity_mid), ((TextView) row.itemView.findViewById(R.id.rv_textview)).getText().toString());
        assertEquals(screen.getString(R.string.menu_item_sensitivity_mid_about), ((TextView) row.itemView.findViewById(R.id.rv_subtitle)).getText().toString());
        assertEquals(R.drawable.ic_speed_black_24dp, shadowOf(((ImageView) row.itemView.findViewById(R.id.rv_imageview)).getDrawable()).getCreatedFromResId());
        // Clicking child 1 sends its code *202#1# to the saved number.
        assertSms(screen, "5550100", "*202#1#");
    }

    @Test
    public void childrenScreenReadsOnlyAWholeJsonArray() {
        // A missing, empty, blank or literal null extra must leave the command list empty instead
        // of failing.
        for (String extra : new String[]{null, "", " ", "null"}) {
            Intent intent = new Intent().putExtra("commands", extra);
            ChildrenSmsCommandActivity screen = Robolectric.buildActivity(ChildrenSmsCommandActivity.class, intent).setup().get();
            assertEquals(0, screen.commandList.size());
        }
        Intent trailing = new Intent().putExtra("commands", "[] []");
        // When data follows the first array, building the screen must fail with
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(ChildrenSmsCommandActivity.class, trailing).setup());
    }

    @Test
    public void tapWhileTheListUpdatesIsDropped() {
        MainActivity activity = main();
        saveNumber(activity, "5550100");
        RecyclerView list = laidOut(activity, R.id.recyclerview);
        // The holder is taken from a laid-out list before the data set is marked as changed.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().notifyDataSetChanged();
        // Until the next layout, a holder's adapter position is unknown after
        // notifyDataSetChanged, and the test requires a click in that state to start nothing.
        row.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneDialogSendsTheCodeWithTheTypedNumber() {
        MainActivity main = main();
        saveNumber(main, "5550100");
        // The first child of row 9's group opens a phone number dialog instead of sending a code
        // at once.
        ChildrenSmsCommandActivity screen = group(main, 9);
        click(screen, R.id.commands_list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.menu_item_add_phone_number), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        EditText input = dialog.findViewById(R.id.input);
        // The field must offer the phone keypad.
        assertEquals(InputType.TYPE_CLASS_PHONE, input.getInputType());
        input.setText("5551234");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The typed number goes between *100# and a closing #, and the SMS is sent to the saved
        // number, not to the typed one.
        assertSms(screen, "5550100", "*100#5551234#");
    }

    @Test
    public void emailDialogSendsTheAddressAndCancelCancels() {
        MainActivity main = main();
        saveNumber(main, "5550100");
        ChildrenSmsCommandActivity screen = group(main, 10);
        click(screen, R.id.commands_list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.input);
        // Only the variation bits are compared, because the input type also carries the text class
        // bits.
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input.getInputType() & InputType.TYPE_MASK_VARIATION);
        input.setText("cam@example.org");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The address is placed into the code in the same way: *110#, the address, then #.
        assertSms(screen, "5550100", "*110#cam@example.org#");

        click(screen, R.id.commands_list, 1);
        Dialog second = ShadowDialog.getLatestDialog();
        boolean[] cancelled = {false};
        // The test's own cancel listener records that Cancel cancelled the dialog rather than only
        // dismissing it.
        second.setOnCancelListener(d -> cancelled[0] = true);
        press(second, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancelled[0]);
        // Cancelling must send nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void settingsMenuItemOpensSettings() {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The settings menu item must start SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
