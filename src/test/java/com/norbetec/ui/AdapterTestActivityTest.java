/*
 * Robolectric tests of the mixed list: AdapterTestActivity fills MixedItemAdapter with ten groups
 * of a date header and ten message rows, and each item kind gets its own view type and holder.
 * bound() creates and binds one holder for a position, inside a plain FrameLayout rather than a
 * RecyclerView.
 */
package com.norbetec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MixedItemAdapter;

import app.commands2.ColourItem;
import app.commands2.ColourViewHolder;
import app.commands2.DateTitleItem;
import app.commands2.DateTitleViewHolder;
import app.commands2.MessageViewHolder;
import app.commands2.TextItem;

import com.norbetec.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTestActivityTest {
    private static RecyclerView.ViewHolder bound(MixedItemAdapter adapter, int position) {
        // The parent only serves the inflation; no RecyclerView lays the holder out.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsTenDateHeadersEachWithTenRows() {
        AdapterTestActivity activity = Robolectric.buildActivity(AdapterTestActivity.class).setup().get();
        MixedItemAdapter adapter = (MixedItemAdapter) ((RecyclerView) activity.findViewById(R.id.activity_event_log_list)).getAdapter();
        // The expected date is today minus 1000 days, in day/month/year form, computed when the
        // test runs.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1000);
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(calendar.getTime());
        // 110 items: ten groups of one header and ten rows.
        assertEquals(110, adapter.getItemCount());
        for (int i = 0; i < 110; i++) {
            // Headers sit at positions 0, 11, 22 and on, every eleventh item.
            if (i % 11 == 0) {
                DateTitleViewHolder header = (DateTitleViewHolder) bound(adapter, i);
                assertEquals(date, header.dateView.getText().toString());
                assertEquals("Abcdefgh", header.titleView.getText().toString());
            } else {
                MessageViewHolder row = (MessageViewHolder) bound(adapter, i);
                // 36 characters of hex digits and hyphens, the text form of a UUID.
                assertTrue(row.messageView.getText().toString().matches("[0-9a-f-]{36}"));
            }
        }
    }

    @Test
    public void eachItemKindHasItsOwnViewTypeAndHolder() {
        MixedItemAdapter adapter = new MixedItemAdapter(Arrays.asList(new DateTitleItem("01/02/2020", "Title"), new TextItem("hello"), new ColourItem(0xFF336699)));
        // Three item kinds give three distinct view types.
        assertEquals(3, Arrays.stream(new int[]{0, 1, 2}).map(adapter::getItemViewType).distinct().count());
        assertEquals("Title", ((DateTitleViewHolder) bound(adapter, 0)).titleView.getText().toString());
        assertEquals("hello", ((MessageViewHolder) bound(adapter, 1)).messageView.getText().toString());
        // The colour comes back as the background ColorDrawable's ARGB int.
        assertEquals(0xFF336699, ((ColorDrawable) ((ColourViewHolder) bound(adapter, 2)).colourView.getBackground()).getColor());
    }
}
