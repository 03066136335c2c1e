/*
 * Caches a command row's title, subtitle and icon views once per inflated row so onBindViewHolder
 * doesn't search for them again. There are no null checks here, so any view missing from the
 * layout stays null.
 */
package app.commands2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

public final class CommandViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public CommandViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.rv_textview);
        this.subtitleView = itemView.findViewById(R.id.rv_subtitle);
        this.iconView = itemView.findViewById(R.id.rv_imageview);
    }
}
