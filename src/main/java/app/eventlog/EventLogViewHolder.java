/*
 * Holds the single TextView of an event log row, found once by its id when the holder is created,
 * so each bind can reuse it.
 */
package app.eventlog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

import util.Checks;

public final class EventLogViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public EventLogViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textViewTitle);
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.textViewTitle)");
        this.textView = (TextView) findViewById;
    }
}
