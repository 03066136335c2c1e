/*
 * Adapts a two-argument Kotlin function into a dialog button listener, passing the dialog and the
 * index of the clicked button straight through.
 */
package app.commands2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class DialogClickDelegate implements DialogInterface.OnClickListener {
    /**
     * Type 0 and every other value take the same path: each invokes action with the same two
     * arguments.
     */
    public final int type;
    public final Function2 action;

    public DialogClickDelegate(Function2 action, int i) {
        this.type = i;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:

                Function2 tmp0 = this.action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(dialogInterface, i);
                return;
            default:

                Function2 tmp02 = this.action;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(dialogInterface, i);
                return;
        }
    }

}
