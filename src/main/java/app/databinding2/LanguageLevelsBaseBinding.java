/*
 * Abstract data-binding holder for a language levels screen: a back button, vibrate and voice
 * icons, a target image with its layout, and a RecyclerView of levels.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageLevelsBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ImageView vibrateIcon;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final ImageView targetImage;

    @NonNull
    public final LinearLayout targetLanguageLayout;

    @NonNull
    public final RecyclerView levelsList;

    /**
     * Subclasses must pass views in exactly this order; the two leading ImageViews go to
     * vibrateIcon then voiceIcon, and the compiler cannot catch a swap between them.
     */
    protected LanguageLevelsBaseBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.backButton = textView;
        this.vibrateIcon = imageView;
        this.voiceIcon = imageView2;
        this.targetImage = imageView3;
        this.targetLanguageLayout = linearLayout;
        this.levelsList = recyclerView;
    }
}
