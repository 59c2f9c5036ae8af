/*
 * Builds a GameScreenBinding subclass over an inflated tree holding the root, two guidelines and
 * ten further views, then schedules a first rebind. The layout binds no variables, so rebinding
 * only clears the dirty flag.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class CurrentLessonBindingImpl extends GameScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers here decide which view each constructor argument receives. Example:
        // ViewIds.iv_mic is slot 9, which is cast to ImageView and passed sixth.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.gl_1, 1);
        viewsWithIds.put(ViewIds.gl_2, 2);
        viewsWithIds.put(ViewIds.iv_bg, 3);
        viewsWithIds.put(ViewIds.tv_title, 4);
        viewsWithIds.put(ViewIds.tv_current_lesson_name, 5);
        viewsWithIds.put(ViewIds.tv_current_lesson_title, 6);
        viewsWithIds.put(ViewIds.bg_continue_btn, 7);
        viewsWithIds.put(ViewIds.tv_continue, 8);
        viewsWithIds.put(ViewIds.iv_mic, 9);
        viewsWithIds.put(ViewIds.tv_next_lesson_name, 10);
        viewsWithIds.put(ViewIds.tv_next_lesson_title, 11);
        viewsWithIds.put(ViewIds.progress_lesson, 12);
    }

    private long mDirtyFlags = -1L;

    public CurrentLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve id-mapped views in 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private CurrentLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the GameScreenBinding constructor, not slot
        // order. Changing either side without the other puts views in the wrong fields or fails a
        // cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
        );

        // Clears the binding tag on the superclass's rootLayout view now that mapping is done.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; the value matters only as nonzero.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
