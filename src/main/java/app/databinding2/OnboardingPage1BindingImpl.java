/*
 * Finds the eight views of the first onboarding page in an inflated root and hands them to
 * OnboardingPage1Binding, keeping the root ConstraintLayout privately. There are no bound
 * variables, so the dirty flag only records a pending rebind, which executeBindings clears without
 * touching any view. setVariable and onFieldChange always return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class OnboardingPage1BindingImpl extends OnboardingPage1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8 in the order listed; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.onb_1_image, 1);
        sViewsWithIds.put(ViewIds.onb_1_char_languager, 2);
        sViewsWithIds.put(ViewIds.onb_1_dialog_1, 3);
        sViewsWithIds.put(ViewIds.onb_1_dialog_1_text, 4);
        sViewsWithIds.put(ViewIds.onb_1_dialog_2, 5);
        sViewsWithIds.put(ViewIds.onb_1_dialog_2_text, 6);
        sViewsWithIds.put(ViewIds.onb_1_title, 7);
        sViewsWithIds.put(ViewIds.onb_1_text, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OnboardingPage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root and the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. characterImage is slot 2 and image is slot 1;
        // text is slot 8 and title is slot 7, even though the constructor takes text before title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 so hasPendingBindings reports true until the first pass runs.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The page has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
