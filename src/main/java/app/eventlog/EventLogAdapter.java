/*
 * Shows EventLog entries in a RecyclerView, one text row per entry. items starts as an empty list
 * and is a public field that callers replace with their own list. onCreateViewHolder inflates the
 * row layout into an EventLogViewHolder, and onBindViewHolder colours that holder's text view by
 * severity and writes the timestamp, title and description into it.
 */
package app.eventlog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

import kotlin.collections.EmptyList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import util.Checks;

public final class EventLogAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to EventLog in onBindViewHolder, so any other element type fails at bind
     * time.
     */
    public List items;
    public final LayoutInflater inflater;

    public EventLogAdapter(Context context) {
        Checks.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Checks.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EventLogViewHolder instances.
        EventLogViewHolder eventLogViewHolder = (EventLogViewHolder) holder;
        EventLog eventLog = (EventLog) this.items.get(position);
        // Colour follows the enum's declaration position: ordinal 3 gives yellow, 4 or 5 red,
        // anything else white, so reordering the EventLogSeverity constants changes the colours.
        int ordinal = eventLog.severity.ordinal();
        int color = Color.WHITE;
        if (ordinal == 3) {
            color = Color.YELLOW;
        } else if (ordinal == 4 || ordinal == 5) {
            color = Color.RED;
        }
        TextView textView = eventLogViewHolder.textView;
        textView.setBackgroundColor(color);
        TimeZone timeZone = TimeZone.getDefault();
        Checks.checkNotNullExpressionValue(timeZone, "getDefault()");
        // A new formatter is built on each bind, using the device's default zone and locale; e.g.
        // created 0 in a UTC zone renders as 1970-01-01T00:00:00+0000.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        dateFormatter.setTimeZone(timeZone);
        String createdText = dateFormatter.format(new Date(eventLog.created));
        Checks.checkNotNullExpressionValue(createdText, "dateFormatter.format(java.util.Date(millis))");
        // The timestamp and title go on the first line and the description on the second.
        textView.setText(String.format(Locale.US, "%s %s\n%s", Arrays.copyOf(new Object[]{createdText, eventLog.title, eventLog.description}, 3)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // row layout of one event log entry
        View inflate = this.inflater.inflate(R.layout.event_log_item, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate, "itemView");
        return new EventLogViewHolder(inflate);
    }
}
