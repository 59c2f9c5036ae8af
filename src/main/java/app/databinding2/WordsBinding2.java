/*
 * Concrete binding for the words layout with no variables, so only a dirty flag changes after
 * setup. The public constructor maps seven slots through VIEWS_WITH_IDS. The private constructor
 * casts six of them into the base fields and keeps slot 0, the LinearLayoutCompat root.
 * invalidateAll, executeBindings and hasPendingBindings then set, clear and test the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class WordsBinding2 extends WordsBaseBinding {

    @NonNull
    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Index of each view with an ID in the mapped bindings array
    static {
        VIEWS_WITH_IDS.put(ViewIds.rvWords, 1);
        VIEWS_WITH_IDS.put(ViewIds.txtNoItem, 2);
        VIEWS_WITH_IDS.put(ViewIds.btnBack, 3);
        VIEWS_WITH_IDS.put(ViewIds.llTargetLanguage, 4);
        VIEWS_WITH_IDS.put(ViewIds.imgTarget, 5);
        VIEWS_WITH_IDS.put(ViewIds.btnFavs, 6);
    }

    public WordsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root at 0 and six IDs at 1 through 6.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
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

    private WordsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Here the mapping starts with rvWords at 1 and btnBack at 3, so btnBack leads the
        // arguments from slot 3, while rvWords comes fifth from slot 1 as wordsList.
        super(bindingComponent, view, 0, (TextView) objArr[3], (ImageView) objArr[6], (ImageView) objArr[5], (LinearLayout) objArr[4], (RecyclerView) objArr[1], (TextView) objArr[2]);
        // Starts with every bit set; invalidateAll then narrows it to 1 and schedules a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        // Clears the root's tag before setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
