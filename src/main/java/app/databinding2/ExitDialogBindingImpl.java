/*
 * Finds the dialog's views in an inflated root, passes them to ExitDialogBinding in the order its
 * constructor expects, and keeps a dirty-flag word that records whether a rebind is pending. The
 * layout binds no variables and observes no fields. A rebind therefore only clears the flag:
 * executeBindings writes no view, setVariable rejects every id, and onFieldChange reports no
 * change. Construction follows a fixed order: map ids to slots, hand the views to the base class,
 * clear the root's tag, attach the root, then invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ExitDialogBindingImpl extends ExitDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layBg, 1);
        sViewsWithIds.put(ViewIds.iv_maccot, 2);
        sViewsWithIds.put(ViewIds.dialogTitle, 3);
        sViewsWithIds.put(ViewIds.dialogDesc, 4);
        sViewsWithIds.put(ViewIds.btnCancel, 5);
        sViewsWithIds.put(ViewIds.btnExit, 6);
        sViewsWithIds.put(ViewIds.nativeContainer, 7);
        sViewsWithIds.put(ViewIds.nativeLarge, 8);
    }

    public ExitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one more than the eight ids, because the root
        // takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cancelButton is slot 5 (btnCancel), exitButton is slot 6, and rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the root view's tag once mapBindings has mapped the views. setRootTag then
        // associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, replacing the all-ones starting
        // value of the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; it means the whole layout needs rebinding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is known to this layout, so every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
