/*
 * Binds the unlock-premium dialog. mapBindings fills a three-slot array with the root at slot 0
 * and the two text views at slots 1 and 2, and the constructor reorders them for the base class.
 * Nothing is bound by expression, so a pass only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public class DialogUnlockPremiumBindingImpl extends DialogUnlockPremiumBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// tv_unlock_premium takes slot 1 and tv_maybe_later takes slot 2.
		sViewsWithIds.put(R.id.tv_unlock_premium, 1);
		sViewsWithIds.put(R.id.tv_maybe_later, 2);
	}

	private long mDirtyFlags = -1L;

	public DialogUnlockPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		// Size 3 covers the root plus two mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
				sViewsWithIds));
	}

	private DialogUnlockPremiumBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		// Slot 2 is passed before slot 1 because the base constructor expects maybeLaterText
		// before unlockPremiumText.
		super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((TextView) bindings[2]), ((TextView) bindings[1]));
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		// No expressions exist, so the pass only clears the pending flag.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
