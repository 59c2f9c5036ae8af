/*
 * Concrete DialogRewardedBinding for a dialog layout. mapBindings gathers nine id-mapped views
 * plus the root into ten slots, and the constructor casts them and hands them to the superclass
 * constructor. Nothing is bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public class ProDialogBinding extends DialogRewardedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot types as cast below: 1 frameLayout2, 6 btn_get_pro and 8 btn_watch are FrameLayout;
        // 2 imageView2, 3 btn_close, 7 imageView4 and 9 imageView5 are ImageView; 4 dialog_text is
        // a TextView; and 5 view2 is a plain View.
        viewsWithIds.put(ViewIds.frameLayout2, 1);
        viewsWithIds.put(ViewIds.imageView2, 2);
        viewsWithIds.put(ViewIds.btn_close, 3);
        viewsWithIds.put(ViewIds.dialog_text, 4);
        viewsWithIds.put(ViewIds.view2, 5);
        viewsWithIds.put(ViewIds.btn_get_pro, 6);
        viewsWithIds.put(ViewIds.imageView4, 7);
        viewsWithIds.put(ViewIds.btn_watch, 8);
        viewsWithIds.put(ViewIds.imageView5, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3, 6, 8, 4, 1, 2, 7, 9, 5 to follow the superclass constructor's
        // parameter list. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (View) bindings[5]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the one empty pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
