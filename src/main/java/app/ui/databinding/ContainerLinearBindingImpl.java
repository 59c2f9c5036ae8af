/*
 * Binds a layout whose only tracked view is its root LinearLayout. mapBindings fills a one-slot
 * array, and slot 0 is cast and stored as root. The binding then runs a single empty pass. Both
 * lookup tables are null because no child view carries an id to map and no layout is included.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerLinearBindingImpl extends ContainerLinearBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;

	public ContainerLinearBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		// Size 1 covers only the root; with sViewsWithIds null, no child view is collected.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
				sViewsWithIds));
	}

	private ContainerLinearBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, ((LinearLayout) bindings[0]));
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	/**
	 * Sets the flag and schedules a pass; hasPendingBindings stays true until executeBindings
	 * runs.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
