/*
 * Kotlin two-argument callback for the input dialogs' Cancel button. invoke cancels the dialog it
 * is given, so that dialog's cancel listener runs, and it returns Unit as a Kotlin function type
 * requires.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.commands2.CommandListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The input dialogs' Cancel button: cancels the dialog. */
public final class NegativeButtonHandler implements Function2<DialogInterface, Integer, Unit> {
    public final CommandListAdapter adapter;

    public NegativeButtonHandler(CommandListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(DialogInterface dialog, Integer which) {
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
