/*
 * Binds a result dialog layout with no data variables. mapBindings puts the root at slot 0 and
 * nine views found by id at slots 1 to 9. The private constructor casts them in
 * ButtonBarBaseBinding's argument order and keeps the ConstraintLayout root privately. A dirty
 * flag tracks whether the rebind requested at construction has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ResultDialogBinding extends ButtonBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnClose, 1);
        sViewsWithIds.put(ViewIds.iv_cup, 2);
        sViewsWithIds.put(ViewIds.linearLayoutCompat3, 3);
        sViewsWithIds.put(ViewIds.gold1, 4);
        sViewsWithIds.put(ViewIds.gold2, 5);
        sViewsWithIds.put(ViewIds.gold3, 6);
        sViewsWithIds.put(ViewIds.txtMsg, 7);
        sViewsWithIds.put(ViewIds.btnHome, 8);
        sViewsWithIds.put(ViewIds.btnNext, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at first, so the binding stays pending until executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public ResultDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ResultDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Arguments go in this order: the ImageView from slot 1, the buttons from slots 8 and 9,
        // the gold images from 4 to 6, iv_cup from 2, the layout from 3 and txtMsg from 7. Five
        // ImageViews and two Buttons share types, so a swap among them still compiles.
        super(bindingComponent, view, 0, (ImageView) objects[1], (Button) objects[8], (Button) objects[9], (ImageView) objects[4], (ImageView) objects[5], (ImageView) objects[6], (ImageView) objects[2], (LinearLayoutCompat) objects[3], (TextView) objects[7]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns false for every id, so no variable can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since super was given a count of 0, so there is never a change
        // to report.
        return false;
    }
}
