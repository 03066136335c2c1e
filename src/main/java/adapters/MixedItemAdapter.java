/*
 * Binds a list of mixed rows to a RecyclerView. getItemViewType maps each item's class to one of
 * three view type numbers, and onCreateViewHolder inflates the matching layout and holder for that
 * number. onBindViewHolder repeats the same class tests, casts both item and holder, and copies
 * the item's fields into the holder's views. The adapter keeps the list it was given, not a copy,
 * so a change to that list shows only after the adapter is notified.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.commands2.ColourItem;
import app.commands2.ColourViewHolder;
import app.commands2.DateTitleItem;
import app.commands2.DateTitleViewHolder;
import app.commands2.MessageViewHolder;
import app.commands2.TextItem;

import com.norbetec.R;

import java.util.List;

/** Shows date headers, text rows and colour rows, one view type each. */
public final class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_DATE_TITLE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_COLOUR = 2;
    /**
     * A raw list whose elements are expected to be DateTitleItem, TextItem or ColourItem objects,
     * in display order.
     */
    public final List items;

    public MixedItemAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof DateTitleItem) {
            return TYPE_DATE_TITLE;
        }
        // Any item that is neither a date header nor a text item is given the colour type.
        return item instanceof TextItem ? TYPE_TEXT : TYPE_COLOUR;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The branches here must match the numbers that getItemViewType returns, so that each item
        // gets a holder of the class it will be cast to when bound.
        if (viewType == TYPE_DATE_TITLE) {
            return new DateTitleViewHolder(inflater.inflate(R.layout.mixed_item_date_title, parent, false));
        }
        if (viewType == TYPE_TEXT) {
            return new MessageViewHolder(inflater.inflate(R.layout.mixed_item_text, parent, false));
        }
        // Any view type other than 0 and 1 gets a colour row holder.
        return new ColourViewHolder(inflater.inflate(R.layout.mixed_item_colour, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The holder's class follows from the item's class because getItemViewType used the same
        // tests. The casts hold only while the item at this position has the same class it had
        // when its holder was made.
        if (item instanceof DateTitleItem) {
            ((DateTitleViewHolder) holder).dateView.setText(((DateTitleItem) item).date);
            ((DateTitleViewHolder) holder).titleView.setText(((DateTitleItem) item).title);
        } else if (item instanceof TextItem) {
            ((MessageViewHolder) holder).messageView.setText(((TextItem) item).text);
        } else {
            ((ColourViewHolder) holder).colourView.setBackgroundColor(((ColourItem) item).colour);
        }
    }
}
