/*
 * Declares ten views of the dialog_language_selection_1 layout, plus static inflate helpers. The
 * views are the root, a save icon, and a native row and a target row, each with a title, a flag
 * and a name. The inflate overloads have ViewDataBinding.inflateInternal build the layout with no
 * parent and cast the returned binding to this abstract type. That cast only works if the binding
 * made for the layout is a subclass, such as DialogLanguageSelection1BindingImpl.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogLanguageSelection1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivFlagNative;
    @NonNull
    public final ImageView ivFlagTarget;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final LinearLayout llNativeLanguage;
    @NonNull
    public final LinearLayout llTargetLanguage;
    @NonNull
    public final TextView tvLangNameNative;
    @NonNull
    public final TextView tvLangNameTarget;
    @NonNull
    public final TextView tvTitleNative;
    @NonNull
    public final TextView tvTitleTarget;

    /**
     * Fields are assigned in parameter order; the subclass call decides which found view ends up
     * in each field.
     */
    protected DialogLanguageSelection1Binding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView ivFlagNative, @NonNull final ImageView ivFlagTarget, @NonNull final ImageView ivSave, @NonNull final LinearLayout llNativeLanguage, @NonNull final LinearLayout llTargetLanguage, @NonNull final TextView tvLangNameNative, @NonNull final TextView tvLangNameTarget, @NonNull final TextView tvTitleNative, @NonNull final TextView tvTitleTarget) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFlagNative = ivFlagNative;
        this.ivFlagTarget = ivFlagTarget;
        this.ivSave = ivSave;
        this.llNativeLanguage = llNativeLanguage;
        this.llTargetLanguage = llTargetLanguage;
        this.tvLangNameNative = tvLangNameNative;
        this.tvLangNameTarget = tvLangNameTarget;
        this.tvTitleNative = tvTitleNative;
        this.tvTitleTarget = tvTitleTarget;
    }

    /**
     * The returned binding's root is not attached to anything; the caller must add getRoot() to a
     * window or parent itself.
     */
    @NonNull
    public static DialogLanguageSelection1Binding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the two-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLanguageSelection1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and attachToParent false, LayoutInflater cannot turn the root's
        // layout_width and layout_height into layout params. The container that later receives the
        // root has to supply them.
        return (DialogLanguageSelection1Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_language_selection_1, null, false, component);
    }
}
