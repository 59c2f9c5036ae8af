/*
 * Concrete binding for dialog_language_selection_1, with no data variables. mapBindings fills a
 * ten-slot array, with the root at 0 and nine views found by id at 1 to 9. The private constructor
 * casts each slot into its field of DialogLanguageSelection1Binding. A dirty flag then records
 * whether the rebind requested at construction has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class DialogLanguageSelection1BindingImpl extends DialogLanguageSelection1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot order is native title 1, save 2, the native row and its flag and name 3 to 5, target
     * title 6, then the target row and its flag and name 7 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.tv_title_native, 1);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.iv_save, 2);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.ll_native_language, 3);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.iv_flag_native, 4);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.tv_lang_name_native, 5);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.tv_title_target, 6);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.ll_target_language, 7);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.iv_flag_target, 8);
        DialogLanguageSelection1BindingImpl.sViewsWithIds.put(ViewIds.tv_lang_name_target, 9);
    }

    private long mDirtyFlags = -1L;

    public DialogLanguageSelection1BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, DialogLanguageSelection1BindingImpl.sIncludes, DialogLanguageSelection1BindingImpl.sViewsWithIds));
    }

    private DialogLanguageSelection1BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Casts follow the superclass parameters, so the slot numbers jump around. For example,
        // ivFlagNative takes slot 4, and tvTitleNative takes slot 1 near the end of the list.
        super(bindingComponent, root, 0,
                (ConstraintLayout) objects[0],
                (ImageView) objects[4],
                (ImageView) objects[8],
                (ImageView) objects[2],
                (LinearLayout) objects[3],
                (LinearLayout) objects[7],
                (TextView) objects[5],
                (TextView) objects[9],
                (TextView) objects[1],
                (TextView) objects[6]);

        // rootLayout here is the superclass field, which super has already set, so it can be used
        // directly.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to apply to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, and Java does not guarantee that plain long writes are atomic, so it
        // is only touched under this binding's lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
