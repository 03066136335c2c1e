/*
 * Finds the ImageView with id colour once, when the row is inflated, so binding code can set it
 * directly. A layout without that id fails at creation with an exception instead of later.
 */
package app.commands2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColourViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colourView;

    public ColourViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.colour);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.colour)");
        colourView = (ImageView) findViewById;
    }
}
