/*
 * Concrete binding for the native ad layout; it holds no variables, so only a dirty flag changes
 * after setup. The public constructor maps the tree into nine slots. The private one casts eight
 * of them into the base fields and keeps slot 0, a ConstraintLayout, as its own root.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public class NativeAdBinding extends NativeAdBaseBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.ad_back, 1);
        VIEWS_WITH_IDS.put(ViewIds.ad_attribution, 2);
        VIEWS_WITH_IDS.put(ViewIds.ad_app_icon, 3);
        VIEWS_WITH_IDS.put(ViewIds.ad_headline, 4);
        VIEWS_WITH_IDS.put(ViewIds.ad_body, 5);
        VIEWS_WITH_IDS.put(ViewIds.ad_image, 6);
        VIEWS_WITH_IDS.put(ViewIds.ad_privacy_icon, 7);
        VIEWS_WITH_IDS.put(ViewIds.ad_call_to_action, 8);
    }

    public NativeAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: 0 for the root and 1 through 8 from VIEWS_WITH_IDS.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indexes trace through VIEWS_WITH_IDS: ad_app_icon is 3 and goes first as appIcon,
        // ad_attribution is 2, and ad_back is 1. ad_call_to_action, at 8, becomes callToAction as
        // the fifth argument.
        super(bindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[2], (ImageView) objArr[1], (TextView) objArr[5], (Button) objArr[8], (TextView) objArr[4], (ImageView) objArr[6], (ImageView) objArr[7]);
        // Starts with every bit set; invalidateAll below then sets it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
