/*
 * Binds a suggestion row. mapBindings fills a two-slot array with the root at slot 0 and the
 * tv_suggestion view at slot 1, and the constructor casts both into the base class, which also
 * exposes the root as suggestionItem. Nothing is bound by expression, so a pass only clears the
 * flag.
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

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_suggestion, 1);
	}

	private long mDirtyFlags = -1L;

	public ItemSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		// Size 2 covers the root plus tv_suggestion.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds));
	}

	private ItemSuggestionBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((TextView) bindings[1]));
		// Clears the root's layout tag before setRootTag records this binding on the view.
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
