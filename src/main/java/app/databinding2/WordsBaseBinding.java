/*
 * Abstract data-binding holder for a word list screen: back and favourites buttons, a target image
 * inside its layout, the word RecyclerView and a no-item text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WordsBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ImageView favsButton;

    @NonNull
    public final TextView noItemText;

    @NonNull
    public final ImageView targetImage;

    @NonNull
    public final LinearLayout targetLanguageLayout;

    @NonNull
    public final RecyclerView wordsList;

    /**
     * Views are passed by position in this order; favsButton and targetImage are both ImageViews
     * and swap without a compile error if misordered.
     */
    protected WordsBaseBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.backButton = textView;
        this.favsButton = imageView;
        this.targetImage = imageView2;
        this.targetLanguageLayout = linearLayout;
        this.wordsList = recyclerView;
        this.noItemText = textView2;
    }
}
