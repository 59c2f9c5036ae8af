/*
 * Concrete binding for the exit-game dialog with no variables and no observed fields, so its only
 * state is a dirty flag. The public constructor maps the view tree into a three-slot array, and
 * the private one casts those slots into the base fields. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public class ExitGameDialogBinding extends ExitGameDialogBaseBinding {

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings clears it
     * to 0.
     */
    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.tv_cancel, 1);
        VIEWS_WITH_IDS.put(ViewIds.tv_exit, 2);
    }

    public ExitGameDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: index 0 is the root layout, found without an ID, and indexes 1 and 2 come
        // from VIEWS_WITH_IDS.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so there is nothing to push to views; clearing the flag is the
            // whole rebind.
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

    private ExitGameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[2]);
        // Starts with all bits set before invalidateAll narrows it to 1, so the flag is never zero
        // during construction.
        this.dirtyFlags = -1L;
        // Clears the tag on the root before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
