/*
 * Concrete binding for a layout with a title text and a RecyclerView under a ConstraintLayout
 * root, built on RecyclerListBinding. The public constructor maps three slots using
 * VIEWS_WITH_IDS. The private one hands the list and title views to the superclass and keeps the
 * root. After that, the dirty flag is the only state that changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class RecyclerTitleBinding extends RecyclerListBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.tv_title, 1);
        VIEWS_WITH_IDS.put(ViewIds.rv, 2);
    }

    public RecyclerTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0, tv_title at 1 and rv at 2.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a rebind is only the flag reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes slot 2, the RecyclerView, before slot 1, the TextView, because the superclass
        // constructor takes the list first.
        super(bindingComponent, view, 0, (RecyclerView) objArr[2], (TextView) objArr[1]);
        // Every bit is set first; invalidateAll narrows it to 1 and schedules the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's tag before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false; the layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
