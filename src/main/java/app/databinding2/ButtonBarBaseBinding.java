/*
 * Abstract data-binding holder for a button bar layout with two buttons, a caption, a button row
 * and five icons; the binding component, root view and local field count pass through to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ButtonBarBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView extraIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Button secondButton;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views in this order: topIcon, firstButton, secondButton, leftIcon, rightIcon, centerIcon,
     * extraIcon, buttonRow, captionText. Swapping two ImageView arguments still compiles but wires
     * the wrong icon.
     */
    protected ButtonBarBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, Button button, Button button2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, localFieldCount);
        this.topIcon = imageView;
        this.firstButton = button;
        this.secondButton = button2;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.centerIcon = imageView4;
        this.extraIcon = imageView5;
        this.buttonRow = linearLayoutCompat;
        this.captionText = textView;
    }
}
