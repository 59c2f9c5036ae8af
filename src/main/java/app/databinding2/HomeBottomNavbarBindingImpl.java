/*
 * Concrete binding for home_bottom_navbar, with no data variables. mapBindings fills a
 * seventeen-slot array with the root at 0 and sixteen views found by id. The private constructor
 * casts them into the fields of HomeBottomNavbarBinding. A dirty flag tracks whether the rebind
 * requested at construction has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class HomeBottomNavbarBindingImpl extends HomeBottomNavbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids come in fours per item: container, indicator, icon, text. Home takes slots 1 to 4,
     * ai_lessons 5 to 8, practice 9 to 12 and settings 13 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.ll_home, 1);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_home_indicator, 2);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_home, 3);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.tv_navbar_home, 4);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.ll_ai_lessons, 5);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_ai_lessons_indicator, 6);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_ai_lessons, 7);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.tv_navbar_ai_lessons, 8);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.ll_practice, 9);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_practice_indicator, 10);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_practice, 11);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.tv_navbar_practice, 12);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.ll_settings, 13);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_settings_indicator, 14);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.iv_navbar_settings, 15);
        HomeBottomNavbarBindingImpl.sViewsWithIds.put(ViewIds.tv_navbar_settings, 16);
    }

    /**
     * Starts with all bits set, so the binding is pending from creation; invalidateAll sets the
     * flag to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HomeBottomNavbarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 17 is the root slot plus sixteen ids; this count must grow with any id added
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, HomeBottomNavbarBindingImpl.sIncludes, HomeBottomNavbarBindingImpl.sViewsWithIds));
    }

    private HomeBottomNavbarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Each item's fields take that item's slots. For example, llBelsaZa takes slot 5
        // (ll_ai_lessons), its indicator slot 6, ivNavbarBelsaZa slot 7 and tvNavbarBelsaZa slot
        // 8. Home uses slots 1 to 4 in the same way.
        super(bindingComponent, root, 0,
                (ConstraintLayout) objects[0],
                (ImageView) objects[7],
                (ImageView) objects[6],
                (ImageView) objects[3],
                (ImageView) objects[2],
                (ImageView) objects[11],
                (ImageView) objects[10],
                (ImageView) objects[15],
                (ImageView) objects[14],
                (LinearLayout) objects[5],
                (LinearLayout) objects[1],
                (LinearLayout) objects[9],
                (LinearLayout) objects[13],
                (TextView) objects[8],
                (TextView) objects[4],
                (TextView) objects[12],
                (TextView) objects[16]);

        // rootLayout is the superclass field that super has already set, so it can be used here.
        // Its tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so executing pending bindings only clears
            // the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock as the writes, because Java does not guarantee that
        // plain reads and writes of a long are atomic.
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
        // Returns false for every id; no variable can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so no
        // change is ever reported.
        return false;
    }
}
