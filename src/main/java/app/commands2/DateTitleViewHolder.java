/*
 * Looks up a row's date and title TextViews once, when the holder is created, so binding code can
 * set them directly.
 */
package app.commands2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

import kotlin.jvm.internal.Intrinsics;

public final class DateTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public final TextView titleView;

    public DateTitleViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.date);
        // If the layout lacks either id, construction fails here with an exception that names the
        // lookup, rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.date)");
        this.dateView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) findViewById2;
    }
}
