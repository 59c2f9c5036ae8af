/*
 * Abstract data-binding holder for a native ad layout: icons, an ad image, a headline, body and
 * attribution text, and a call-to-action button.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class NativeAdBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView attribution;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button callToAction;

    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView privacyIcon;

    /**
     * The constructor takes views in its own order, not the field order: appIcon, attribution,
     * backButton, body, callToAction, headline, adImage, privacyIcon. Subclasses must match it,
     * because same-typed ImageView and TextView arguments would swap without a compile error.
     */
    protected NativeAdBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, Button button, TextView textView3, ImageView imageView3, ImageView imageView4) {
        super(obj, view, localFieldCount);
        this.appIcon = imageView;
        this.attribution = textView;
        this.backButton = imageView2;
        this.body = textView2;
        this.callToAction = button;
        this.headline = textView3;
        this.adImage = imageView3;
        this.privacyIcon = imageView4;
    }
}
