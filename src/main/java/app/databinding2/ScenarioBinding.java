/*
 * Concrete binding for the scenario layout, which has no variables or observed fields, so a dirty
 * flag is its only changing state. The public constructor maps the view tree into eleven slots
 * using VIEWS_WITH_IDS. The private constructor casts ten of them into the base fields in the
 * base's parameter order and keeps slot 0, the ConstraintLayout root. invalidateAll,
 * executeBindings and hasPendingBindings then set, clear and test the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class ScenarioBinding extends ScenarioBaseBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.btnBack, 1);
        VIEWS_WITH_IDS.put(ViewIds.iv_icon, 2);
        VIEWS_WITH_IDS.put(ViewIds.tv_title, 3);
        VIEWS_WITH_IDS.put(ViewIds.cardview_scenario, 4);
        VIEWS_WITH_IDS.put(ViewIds.tv_scenario_title, 5);
        VIEWS_WITH_IDS.put(ViewIds.tv_scenario, 6);
        VIEWS_WITH_IDS.put(ViewIds.cardview_goal, 7);
        VIEWS_WITH_IDS.put(ViewIds.tv_goal_title, 8);
        VIEWS_WITH_IDS.put(ViewIds.rv_goals, 9);
        VIEWS_WITH_IDS.put(ViewIds.tv_start, 10);
    }

    public ScenarioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root at 0 and ten IDs at 1 through 10.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is data-bound, so only the pending flag is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ScenarioBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Trace: cardview_goal is slot 7 yet goes second as goalCard, cardview_scenario at 4 goes
        // third, and tv_title at 3 goes last as title. The indexes here must follow VIEWS_WITH_IDS
        // whenever it changes.
        super(bindingComponent, view, 0, (TextView) objArr[1], (CardView) objArr[7], (CardView) objArr[4], (ImageView) objArr[2], (RecyclerView) objArr[9], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[10], (TextView) objArr[3]);
        // All bits are set, then invalidateAll narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never mark the binding dirty.
        return false;
    }
}
