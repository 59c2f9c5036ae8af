/*
 * Binds the fourth onboarding page. It finds its views in an inflated root, passes them to
 * OnboardingPage4Binding, and ties one Boolean, loading, to the visibility of the list and the
 * progress indicator. setLoading stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, shows exactly one of the two views. The dirty-flag word is shared by these
 * methods and is only touched inside synchronized blocks.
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

public class OnboardingPage4BindingImpl extends OnboardingPage4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list (slot 1) and progress indicator (slot 2) do not appear in this map; they are
        // the views whose visibility is bound. The seventeen ids fill slots 3 to 19.
        sViewsWithIds.put(ViewIds.page_scroller, 3);
        sViewsWithIds.put(ViewIds.onb_4_title_1, 4);
        sViewsWithIds.put(ViewIds.onb_4_text_1, 5);
        sViewsWithIds.put(ViewIds.onb_4_graph, 6);
        sViewsWithIds.put(ViewIds.onb_4_title_2, 7);
        sViewsWithIds.put(ViewIds.onb_4_text_2, 8);
        sViewsWithIds.put(ViewIds.linearLayout, 9);
        sViewsWithIds.put(ViewIds.onb_4_title_3, 10);
        sViewsWithIds.put(ViewIds.onb_check_1, 11);
        sViewsWithIds.put(ViewIds.onb_4_title_3_1, 12);
        sViewsWithIds.put(ViewIds.onb_4_text_3_1, 13);
        sViewsWithIds.put(ViewIds.onb_check_2, 14);
        sViewsWithIds.put(ViewIds.onb_4_title_3_2, 15);
        sViewsWithIds.put(ViewIds.onb_4_text_3_2, 16);
        sViewsWithIds.put(ViewIds.onb_check_3, 17);
        sViewsWithIds.put(ViewIds.onb_4_title_3_3, 18);
        sViewsWithIds.put(ViewIds.onb_4_text_3_3, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OnboardingPage4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root in 0, the two bound views in 1 and 2, and seventeen ids
        // in 3 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OnboardingPage4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. recyclerView is slot 1, linearLayout slot 9,
        // pageScroller slot 3 and progressIndicator slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        // Clears the tags on the two bound views and on the root after mapping, before setRootTag
        // attaches this binding.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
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
            // 0x2 lies inside mask 0x3, so a full invalidate recomputes both visibilities even if
            // loading was never set. With loading null, the list is hidden and the indicator
            // shown.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean LoadingArg) {
        this.loading = LoadingArg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setLoading call that runs
            // during the pass then leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        boolean loadingDirty = false;
        int recyclerViewVisibility = 0;
        boolean loadingValue = false;
        int progressIndicatorVisibility = 0;

        // True when either the loading bit 0x1 or the full-invalidate bit 0x2 is set.
        loadingDirty = ((dirtyFlags & 0x3L) != 0);
        if (loadingDirty) {
                    // safeUnbox maps null to false, so an unset loading behaves like false.
                    loadingValue = ViewDataBinding.safeUnbox(loading);
            // record which branch of the conditionals below is taken
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingValue) {
                        // Example: starting from dirtyFlags 0x1, true gives 0x29 and false gives
                        // 0x15. The check below masks 0x3, so it sees only the two low bits either
                        // way.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                    recyclerViewVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The two visibilities are always opposite: true makes the list VISIBLE and
                    // the indicator GONE, while false or null does the reverse.
                    progressIndicatorVisibility = loadingValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached only when bit 0x1 or 0x2 was set; on any other pass both views keep their
            // current visibility.
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException at this cast, while null passes
        // and is later treated as false.
        if (10 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            // Any other id leaves loading untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed is 0, so no observable field can report a change here.
        return false;
    }
}
