/*
 * Concrete binding for dialog_language_selection_2, with no data variables. mapBindings puts the
 * root at slot 0 and six views found by id at slots 1 to 6. The private constructor casts them
 * into the superclass fields, and a dirty flag tracks whether the rebind requested at construction
 * has run.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class DialogLanguageSelection2BindingImpl extends DialogLanguageSelection2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.tv_title, 1);
        DialogLanguageSelection2BindingImpl.sViewsWithIds.put(ViewIds.iv_save, 2);
        DialogLanguageSelection2BindingImpl.sViewsWithIds.put(ViewIds.ll_language, 3);
        DialogLanguageSelection2BindingImpl.sViewsWithIds.put(ViewIds.iv_flag, 4);
        DialogLanguageSelection2BindingImpl.sViewsWithIds.put(ViewIds.tv_lang_name, 5);
        DialogLanguageSelection2BindingImpl.sViewsWithIds.put(ViewIds.rv_languages, 6);
    }

    /**
     * The value -1 has every bit set, so hasPendingBindings returns true from creation until
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public DialogLanguageSelection2BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, DialogLanguageSelection2BindingImpl.sIncludes, DialogLanguageSelection2BindingImpl.sViewsWithIds));
    }

    private DialogLanguageSelection2BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // For example, slot 6 (rv_languages) becomes rvLanguages, the fifth view argument, and
        // slot 1 (tv_title) becomes tvTitle, the last one.
        super(bindingComponent, root, 0,
                (ConstraintLayout) objects[0],
                (ImageView) objects[4],
                (ImageView) objects[2],
                (LinearLayout) objects[3],
                (RecyclerView) objects[6],
                (TextView) objects[5],
                (TextView) objects[1]);

        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the rebind later runs executeBindings, which
        // clears the flag.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
