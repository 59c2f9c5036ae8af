/*
 * Declares the views of dialog_language_selection_2 and static inflate helpers. The views are the
 * root, a title, a save icon, one language row with a flag and a name, and a RecyclerView of
 * languages. The helpers have ViewDataBinding.inflateInternal build that layout with no parent and
 * cast the result to this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class DialogLanguageSelection2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final RecyclerView rvLanguages;
    @NonNull
    public final TextView tvLangName;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the found views in this parameter order. ivFlag and ivSave share a
     * type, as do tvLangName and tvTitle, so a swapped call still compiles.
     */
    protected DialogLanguageSelection2Binding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView ivFlag, @NonNull final ImageView ivSave, @NonNull final LinearLayout llLanguage, @NonNull final RecyclerView rvLanguages, @NonNull final TextView tvLangName, @NonNull final TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFlag = ivFlag;
        this.ivSave = ivSave;
        this.llLanguage = llLanguage;
        this.rvLanguages = rvLanguages;
        this.tvLangName = tvLangName;
        this.tvTitle = tvTitle;
    }


    /**
     * The root comes back detached; the caller places getRoot() in a parent or window.
     */
    @NonNull
    public static DialogLanguageSelection2Binding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the two-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLanguageSelection2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The cast holds only if the binding created for this layout id is a
        // DialogLanguageSelection2Binding subclass, such as DialogLanguageSelection2BindingImpl.
        return (DialogLanguageSelection2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_language_selection_2, null, false, component);
    }
}
