/*
 * Feeds the command list to a RecyclerView and carries out what a tapped command needs. Each row
 * is inflated from one layout, given its own CommandClickListener, and filled from a Command's
 * label, details and icon. The listener calls back into showPhoneDialog, showEmailDialog or
 * sendSms, and both dialogs end in sendSms through InputDialogListener. sendSms reads the target
 * number from default shared preferences, which PhoneNumberWatcher writes under the same key, then
 * hands the text to the device's SMS app.
 */
package app.commands2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.commands.Command;
import app.dialogs.NegativeButtonHandler;
import app.eventlog.EventLog;
import app.eventlog.EventLogSeverity;
import app.tasks.BackgroundTask;

import com.norbetec.App;
import com.norbetec.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;

public final class CommandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built with this adapter and used by both dialogs as the Cancel action, wrapped in a
     * DialogClickDelegate.
     */
    public final NegativeButtonHandler helper;
    /**
     * The caller's list is stored by reference, so changes the caller makes later show up in
     * getItemCount and binding.
     */
    public final ArrayList<Command> items;
    /**
     * Used to inflate rows and dialogs, read preferences and start activities.
     */
    public final Context context;

    public CommandListAdapter(ArrayList<Command> items, Context context) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = items;
        this.context = context;
        helper = new NegativeButtonHandler(this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder only ever returns CommandViewHolder, so this cast always succeeds.
        CommandViewHolder commandViewHolder = (CommandViewHolder) holder;
        ArrayList<Command> arrayList = this.items;
        TextView titleView = commandViewHolder.titleView;
        // CommandViewHolder looks views up without checks, so a row layout missing an id leaves
        // that field null and its part is skipped.
        if (titleView != null) {
            titleView.setText(arrayList.get(i).getLabel());
        }
        TextView subtitleView = commandViewHolder.subtitleView;
        if (subtitleView != null) {
            subtitleView.setText(arrayList.get(i).getDetails());
        }
        ImageView iconView = commandViewHolder.iconView;
        if (iconView != null) {
            iconView.setImageResource(arrayList.get(i).getIconRes());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates against the parent to get layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.command_list_view_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026view_item, parent, false)");
        RecyclerView recyclerView = view.findViewById(R.id.command_recycler_view);
        // The parent is handed over so the listener can turn the clicked view back into a position
        // when the tap happens.
        view.setOnClickListener(new CommandClickListener(this, viewGroup));
        return new CommandViewHolder(view);
    }

    /**
     * Builds the email input dialog. On OK it formats the command name with the typed text and
     * sends the result, using listener type 1.
     */
    public final void showEmailDialog(Command tcc) {
        Context tccActivity = this.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(tccActivity);
        String label = tcc.getLabel();
        builder.setTitle(label);
        View inflate = LayoutInflater.from(tccActivity).inflate(R.layout.tc_command_dialogbox, null);
        EditText input = inflate.findViewById(R.id.input);
        builder.setView(inflate);
        InputDialogListener inputDialogListener = new InputDialogListener(input, tcc, this, 1);
        builder.setPositiveButton("OK", inputDialogListener);
        DialogClickDelegate dialogClickDelegate = new DialogClickDelegate(this.helper, 1);
        String string = tccActivity.getString(R.string.cancel);
        builder.setNegativeButton(string, dialogClickDelegate);
        builder.create().show();
    }

    /**
     * Same flow as showEmailDialog, but with the second dialog layout and type 0 for both
     * listeners.
     */
    public final void showPhoneDialog(Command tcc) {
        Context tccActivity = this.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(tccActivity);
        String label = tcc.getLabel();
        builder.setTitle(label);
        View inflate = LayoutInflater.from(tccActivity).inflate(R.layout.tc_command_dialogbox2, null);
        EditText input = inflate.findViewById(R.id.input);
        builder.setView(inflate);
        InputDialogListener inputDialogListener = new InputDialogListener(input, tcc, this, 0);
        builder.setPositiveButton("OK", inputDialogListener);
        DialogClickDelegate dialogClickDelegate = new DialogClickDelegate(this.helper, 0);
        String string = tccActivity.getString(R.string.cancel);
        builder.setNegativeButton(string, dialogClickDelegate);
        builder.create().show();
    }

    /**
     * Does not send the message itself. It logs the text twice and opens a SENDTO intent addressed
     * to the saved number.
     */
    public final void sendSms(String sms) {
        Context context = this.context;
        // The default is empty, so a number that was never set falls through to the Toast below.
        String trailcamPhoneTrailCamPreference = PreferenceManager.getDefaultSharedPreferences(context).getString("prefTrailCamPhoneNumber", "");
        // isBlank also rejects whitespace, so a saved value of "  " shows the Toast too.
        if (trailcamPhoneTrailCamPreference != null && !StringsKt.isBlank(trailcamPhoneTrailCamPreference)) {
            // Both log entries are written on background threads
            new Thread(new BackgroundTask(context, 1, new EventLog(0L, "SMSCommandListAdapter", sms, System.currentTimeMillis(), EventLogSeverity.EVENT_LOG_SEVERITY_INFORMATION))).start();
            new Thread(new BackgroundTask(App.appContext, 1, new EventLog(0L, "sendSms", sms, System.currentTimeMillis(), EventLogSeverity.EVENT_LOG_SEVERITY_INFORMATION))).start();
            Locale.getDefault();
            // The number becomes the target of an smsto: URI, and sms_body prefills the message
            // text in whichever app handles SENDTO.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + trailcamPhoneTrailCamPreference));
            intent.putExtra("sms_body", sms);
            context.startActivity(intent);
            return;
        }
        Toast.makeText(context, "Empty trailcam number. Please add trailcam number from settings", Toast.LENGTH_LONG).show();
    }
}
