/*
 * Turns the OK press of a command input dialog into an SMS. It reads the EditText when the button
 * is pressed, uses the command name as a format pattern with that text as its only argument, and
 * passes the result to the adapter's sendSms.
 */
package app.commands2;

import android.content.DialogInterface;
import android.widget.EditText;

import app.commands.Command;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class InputDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Command command;
    public final CommandListAdapter adapter;
    /**
     * 0 comes from the phone dialog and 1 from the email dialog; both branches do the same work.
     */
    public final int type;

    public InputDialogListener(EditText editText, Command command, CommandListAdapter commandListAdapter, int i) {
        this.type = i;
        this.editText = editText;
        this.command = command;
        this.adapter = commandListAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                EditText tcpet = this.editText;
                Command tcc = this.command;
                CommandListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(tcc, "$tcc");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object[] copyOf = {tcpet.getText().toString()};
                // E.g. a name "ADD%s" with input "12345" gives "ADD12345". A name with no
                // specifier is sent unchanged. A name needing two arguments, or a malformed
                // pattern, throws from String.format.
                String sms = String.format(Locale.getDefault(), tcc.getName(), Arrays.copyOf(copyOf, 1));
                adapter.sendSms(sms);
                return;
            default:
                EditText tcpet2 = this.editText;
                Command tcc2 = this.command;
                CommandListAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(tcc2, "$tcc");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Object[] copyOf2 = {tcpet2.getText().toString()};
                String sms2 = String.format(Locale.getDefault(), tcc2.getName(), Arrays.copyOf(copyOf2, 1));
                adapter2.sendSms(sms2);
                return;
        }
    }
}
