/*
 * Binds a layout holding a back-button text view and a RecyclerView, with no data variables.
 * mapBindings finds both views by id, and the private constructor passes them to
 * TitleListBaseBinding and keeps the root. A dirty flag then records whether the rebind requested
 * at construction has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class CategoryBinding extends TitleListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnBack goes to slot 1 and rvCategory to slot 2; slot 0 holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.btnBack, 1);
        CategoryBinding.sViewsWithIds.put(ViewIds.rvCategory, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CategoryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 3 is one root slot plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CategoryBinding.sIncludes, CategoryBinding.sViewsWithIds));
    }

    private CategoryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[1], (RecyclerView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag stores this binding on the root view, which is where DataBindingUtil lookups
        // of that view find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running pending bindings only clears the flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
