/*
 * Finds the row's message TextView once, when the holder is built. A layout without the message id
 * throws at creation instead of failing during bind.
 */
package app.commands2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageView;

    public MessageViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.message);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.message)");
        this.messageView = (TextView) findViewById;
    }
}
