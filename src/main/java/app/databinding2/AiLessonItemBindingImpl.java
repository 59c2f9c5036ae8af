/*
 * Builds the lesson item binding over an already inflated view tree. It collects the views into an
 * array by index, hands them to the parent constructor, then schedules a first rebind. The layout
 * has no variables or observed fields, so rebinding only clears the dirty flag and changes no
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class AiLessonItemBindingImpl extends AiLessonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root, which
        // mapBindings finds by its binding tag. Example: ViewIds.iv_lock goes to slot 16, which
        // the constructor casts to ImageView and passes as lockImage.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.iv_icon_lock, 1);
        viewsWithIds.put(ViewIds.view_line_lock, 2);
        viewsWithIds.put(ViewIds.cl_content, 3);
        viewsWithIds.put(ViewIds.cl_continue, 4);
        viewsWithIds.put(ViewIds.tv_lesson_name_continue, 5);
        viewsWithIds.put(ViewIds.tv_lesson_title_continue, 6);
        viewsWithIds.put(ViewIds.tv_lesson_desc_continue, 7);
        viewsWithIds.put(ViewIds.progress_lesson, 8);
        viewsWithIds.put(ViewIds.bg_continue_btn, 9);
        viewsWithIds.put(ViewIds.tv_continue, 10);
        viewsWithIds.put(ViewIds.iv_mic, 11);
        viewsWithIds.put(ViewIds.cl_default, 12);
        viewsWithIds.put(ViewIds.tv_lesson_name_default, 13);
        viewsWithIds.put(ViewIds.tv_lesson_title_default, 14);
        viewsWithIds.put(ViewIds.tv_lesson_desc_default, 15);
        viewsWithIds.put(ViewIds.iv_lock, 16);
    }

    private long mDirtyFlags = -1L;

    public AiLessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen id-mapped views in slots 1 to
        // 16. Adding an id to the map needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private AiLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its parameter expects. A view whose layout type differs from
        // the cast throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (View) bindings[2]
        );

        // Clears the root's binding tag once mapBindings has read it.
        this.rootLayout.setTag(null);

        // Tags root with this binding so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; hasPendingBindings reports it until
            // executeBindings resets the field to 0.
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame cost one pass.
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
        // Returns false for every id, since the layout declares no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
