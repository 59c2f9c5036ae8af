/*
 * Abstract data-binding holder for a layout with a title text and a RecyclerView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the TextView before the RecyclerView, the reverse of the field declarations.
     */
    protected TitleListBaseBinding(Object obj, View view, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.itemsList = recyclerView;
    }
}
