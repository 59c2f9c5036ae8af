/*
 * Holds nine views of a panel as final public fields, each set once by the constructor: a
 * FrameLayout root, five text views and three images. It also has two protected slots, a
 * LessonStyle view model and a selection flag, which the constructor leaves for subclasses to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import model.LessonStyle;

public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;

    /**
     * Stays null until a subclass assigns it, because the constructor never touches it.
     */
    protected LessonStyle viewModel;

    /**
     * A boxed Boolean, so until it is assigned it holds null rather than true or false.
     */
    protected Boolean isSelected;

    protected PanelBinding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final FrameLayout rootLayout, @NonNull final TextView tvTitle, @NonNull final TextView tvSubtitle, @NonNull final ImageView ivIcon, @NonNull final ImageView ivArrow, @NonNull final ImageView ivClose, @NonNull final TextView tvCount, @NonNull final TextView tvLabel, @NonNull final TextView tvValue) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }
}
