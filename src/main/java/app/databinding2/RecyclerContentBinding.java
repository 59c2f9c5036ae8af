/*
 * Declares the typed binding for a screen with a title, a RecyclerView list, three images and two
 * more texts, all kept as final fields. Its get methods give premium-banner names to the image and
 * text fields; no inflate method is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Only copies the views; the subclass decides which found view lands in each parameter.
     */
    protected RecyclerContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textTitle
        , ImageView imgFirst
        , ImageView imgSecond
        , ImageView imgThird
        , RecyclerView listItems
        , TextView textFirst
        , TextView textSecond
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.listItems = listItems;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull public final TextView textTitle;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgSecond;
    @NonNull
    public final ImageView imgThird;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /** The premium banner's background. */
    @NonNull
    public ImageView getIvBgPremium() {
        return imgFirst;
    }

    /**
     * Each of these getters returns one field unchanged: imgSecond here, imgThird and textFirst
     * and textSecond below, as imgFirst above. A getter and its field therefore always refer to
     * the same view, and changing which view fills a field changes what the getter returns.
     */
    @NonNull
    public ImageView getIvMascot() {
        return imgSecond;
    }

    @NonNull
    public ImageView getIvPremiumArrow() {
        return imgThird;
    }

    @NonNull
    public TextView getTvPremiumTitle() {
        return textFirst;
    }

    @NonNull
    public TextView getTvPremiumDesc() {
        return textSecond;
    }
}
