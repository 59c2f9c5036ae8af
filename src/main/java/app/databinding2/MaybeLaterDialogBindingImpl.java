/*
 * Fills MaybeLaterDialogBinding's view fields from the inflated dialog. mapBindings walks the root
 * and places each view whose id appears in viewsWithIds into its slot, and the constructor casts
 * the slots into the superclass fields. No variables or observed fields exist, so the dirty flag
 * only records that the empty binding pass is still pending.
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

public class MaybeLaterDialogBindingImpl extends MaybeLaterDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots as the constructor uses them: 1 textExtra, 2 viewDivider, 3 textMaybeLater, 4
        // textBody, 5 imgIcon, 6 frameShow, 7 imgIconSecond, 8 textCaption, 9 textTitle; slot 0 is
        // the root.
        viewsWithIds.put(ViewIds.textView8, 1);
        viewsWithIds.put(ViewIds.view3, 2);
        viewsWithIds.put(ViewIds.textView3, 3);
        viewsWithIds.put(ViewIds.textView2, 4);
        viewsWithIds.put(ViewIds.imageView12, 5);
        viewsWithIds.put(ViewIds.btn_show, 6);
        viewsWithIds.put(ViewIds.imageView15, 7);
        viewsWithIds.put(ViewIds.textView9, 8);
        viewsWithIds.put(ViewIds.btn_maybe_later, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MaybeLaterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private MaybeLaterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, whose pass only clears it again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
