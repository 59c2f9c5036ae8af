/*
 * Concrete binding for the settings layout with no variables, so after setup only a dirty flag
 * changes. The public constructor maps the tree into fifteen slots using VIEWS_WITH_IDS. The
 * private constructor casts fourteen of them into the base fields in the base's grouped order and
 * keeps slot 0, the LinearLayoutCompat root. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.resources2.ViewIds;

public class SettingsBinding extends SettingsBaseBinding {

    @NonNull
    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.btnBack, 1);
        VIEWS_WITH_IDS.put(ViewIds.btnNotif, 2);
        VIEWS_WITH_IDS.put(ViewIds.iv_notif, 3);
        VIEWS_WITH_IDS.put(ViewIds.swNotif, 4);
        VIEWS_WITH_IDS.put(ViewIds.btnShare, 5);
        VIEWS_WITH_IDS.put(ViewIds.iv_share, 6);
        VIEWS_WITH_IDS.put(ViewIds.btnRate, 7);
        VIEWS_WITH_IDS.put(ViewIds.iv_rate, 8);
        VIEWS_WITH_IDS.put(ViewIds.btnConsent, 9);
        VIEWS_WITH_IDS.put(ViewIds.iv_ad, 10);
        VIEWS_WITH_IDS.put(ViewIds.btnSubscribe, 11);
        VIEWS_WITH_IDS.put(ViewIds.iv_subs, 12);
        VIEWS_WITH_IDS.put(ViewIds.btnLicence, 13);
        VIEWS_WITH_IDS.put(ViewIds.iv_licences, 14);
    }

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots: the root at 0 and fourteen IDs at 1 through 14.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the rebind is just the flag reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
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

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indexes follow VIEWS_WITH_IDS, not argument position: btnConsent is 9 and becomes the
        // first card, btnLicence at 13 the second, and btnNotif at 2 the third. swNotif, at 4,
        // lands last as notifSwitch.
        super(bindingComponent, view, 0, (TextView) objArr[1], (CardView) objArr[9], (CardView) objArr[13], (CardView) objArr[2], (CardView) objArr[7], (CardView) objArr[5], (CardView) objArr[11], (ImageView) objArr[10], (ImageView) objArr[14], (ImageView) objArr[3], (ImageView) objArr[8], (ImageView) objArr[6], (ImageView) objArr[12], (SwitchCompat) objArr[4]);
        // All bits stay set until invalidateAll below narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        // The root's tag is cleared before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is refused, as the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
