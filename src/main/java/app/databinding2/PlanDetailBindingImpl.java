/*
 * Builds the plan detail binding from thirteen slots located by mapBindings. It keeps the
 * ConstraintLayout root privately and passes the other twelve views to the parent. The layout
 * binds no variables, so executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class PlanDetailBindingImpl extends PlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id's slot decides which parent field the view lands in. Examples: btnManagement is
        // slot 12 and becomes manageButton, txtPlan slot 5 becomes planText, and divider1 slot 6
        // becomes dividerTop.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.imageView6, 1);
        viewsWithIds.put(ViewIds.textView4, 2);
        viewsWithIds.put(ViewIds.linearLayoutCompat2, 3);
        viewsWithIds.put(ViewIds.textView5, 4);
        viewsWithIds.put(ViewIds.txtPlan, 5);
        viewsWithIds.put(ViewIds.divider1, 6);
        viewsWithIds.put(ViewIds.textView6, 7);
        viewsWithIds.put(ViewIds.txtStartDate, 8);
        viewsWithIds.put(ViewIds.divider2, 9);
        viewsWithIds.put(ViewIds.textView7, 10);
        viewsWithIds.put(ViewIds.txtEnd, 11);
        viewsWithIds.put(ViewIds.btnManagement, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root and 1 to 12 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private PlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 12 comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (View) bindings[6]
            , (View) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapping has read it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pass pending; requestRebind then schedules executeBindings, which writes
            // 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
