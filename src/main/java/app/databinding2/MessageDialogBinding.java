/*
 * Binds a dialog layout that has a show-again checkbox and no data variables. mapBindings puts the
 * root at slot 0 and four views found by id at slots 1 to 4. The private constructor passes those
 * four to BaseShowAgainDialogBinding and keeps the ConstraintLayout root privately. A dirty flag
 * tracks whether the requested rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class MessageDialogBinding extends BaseShowAgainDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bg, 1);
        sViewsWithIds.put(ViewIds.txtMessage, 2);
        sViewsWithIds.put(ViewIds.cbShow, 3);
        sViewsWithIds.put(ViewIds.btnDismiss, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MessageDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Five slots: the root plus bg, txtMessage, cbShow and btnDismiss.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Arguments follow the superclass order of bg, btnDismiss, cbShow, txtMessage, so the
        // slots go 1, 4, 3, 2. Both texts are TextViews, so swapping slots 4 and 2 would still
        // compile.
        super(bindingComponent, view, 0, (LinearLayoutCompat) objects[1], (TextView) objects[4], (CheckBox) objects[3], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding finds
        // it.
        this.setRootTag(view);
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
        // Returns false for any id, since no variable exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
