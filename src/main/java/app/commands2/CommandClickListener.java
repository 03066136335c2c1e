/*
 * Handles a tap on a command row. It maps the tapped view to its adapter position, reads that
 * Command from the adapter's items and decides what to do with it. A command with sub-commands is
 * turned into JSON and opened in ChildrenSmsCommandActivity under the extra "commands". Any other
 * command either gets a phone or email input dialog from the adapter or has its name sent straight
 * as an SMS. The parent given at construction must be the RecyclerView that holds the row.
 */
package app.commands2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.commands.Command;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.norbetec.ui.ChildrenSmsCommandActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * onCreateViewHolder creates one instance per row view, holding the adapter and the list that row
 * belongs to.
 */
public final class CommandClickListener implements View.OnClickListener {
    public final CommandListAdapter adapter;
    public final ViewGroup parent;

    public CommandClickListener(CommandListAdapter commandListAdapter, ViewGroup viewGroup) {
        this.adapter = commandListAdapter;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        CommandListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ViewGroup parent = this.parent;
        Intrinsics.checkNotNullParameter(parent, "$parent");
        // The cast needs the parent to be the RecyclerView itself; any other ViewGroup throws
        // ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) parent;
        Intrinsics.checkNotNullExpressionValue(view, "v");
        // The position is looked up from the clicked view at tap time rather than stored at bind
        // time, so it reflects moves and removals since binding.
        RecyclerView.ViewHolder containingViewHolder = recyclerView.findContainingViewHolder(view);
        int adapterPosition = containingViewHolder != null ? containingViewHolder.getAdapterPosition() : RecyclerView.NO_POSITION;
        // No position while the list is being updated: the tap is dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Object obj = adapter.items.get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "this.items[itemPosition]");
        Command tcc = (Command) obj;
        ArrayList subCommands = tcc.getSubCommands();
        // Throws if getSubCommands returned null, so the size check below only ever sees a list.
        Intrinsics.checkNotNull(subCommands != null ? Integer.valueOf(subCommands.size()) : null);
        if (subCommands.size() > 0) {
            Context context = adapter.context;
            Intent intent = new Intent(context, ChildrenSmsCommandActivity.class);
            Gson gson = new Gson();
            String str;
            if (subCommands == null) {
                StringWriter out = new StringWriter();
                try {
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(out));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                str = out.toString();
            } else {
                // Uses the list's runtime class, giving a JSON array with one element per
                // sub-command; e.g. two children become a two-element array.
                Class type = subCommands.getClass();
                StringWriter out = new StringWriter();
                try {
                    gson.toJson(subCommands, type, gson.newJsonWriter(out));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                str = out.toString();
            }
            Intrinsics.checkNotNullExpressionValue(str, "gson.toJson(command.getSubCommands())");
            System.out.println(str);
            // The receiving screen has to read this same "commands" key to rebuild the child list.
            intent.putExtra("commands", str);
            context.startActivity(intent);
            return;
        }
        // Leaf commands: the four phone and email types gather input in a dialog first. Every
        // other type, e.g. SMS_COMMAND or SENSITIVITY_LIST, sends its name unchanged.
        switch (tcc.getCommandType()) {
            case ADD_PHONE_NUMBER:
                adapter.showPhoneDialog(tcc);
                break;
            case REMOVE_PHONE_NUMBER:
                adapter.showPhoneDialog(tcc);
                break;
            case REMOVE_EMAIL:
                adapter.showEmailDialog(tcc);
                break;
            case ADD_EMAIL:
                adapter.showEmailDialog(tcc);
                break;
            default:
                adapter.sendSms(tcc.getName());
                break;
        }
    }
}
