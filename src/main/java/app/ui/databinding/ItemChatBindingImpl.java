/*
 * Builds an ItemChatBinding from an inflated chat row. mapBindings walks the row and fills a
 * 15-slot array, with slot 0 the root and slots 1 to 14 the views named in the static id table.
 * The constructor casts each slot into the base constructor's type-grouped order. No variables or
 * expressions are bound, so binding passes only clear the pending flag.
 */
package app.ui.databinding;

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

import app.keyboard.talk.R;

public class ItemChatBindingImpl extends ItemChatBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot numbers must match the casts in the private constructor. For example, iv_report is
		// 12, and bindings[12] is passed as reportIcon, an ImageView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_outgoing_msg, 1);
		sViewsWithIds.put(R.id.tv_outgoing_msg, 2);
		sViewsWithIds.put(R.id.view_outgoing_msg_seperator, 3);
		sViewsWithIds.put(R.id.iv_outgoing_copy, 4);
		sViewsWithIds.put(R.id.cl_incoming_msg, 5);
		sViewsWithIds.put(R.id.tv_incoming_msg, 6);
		sViewsWithIds.put(R.id.tv_incoming_msg_translate, 7);
		sViewsWithIds.put(R.id.view_incoming_msg_seperator, 8);
		sViewsWithIds.put(R.id.iv_incoming_copy, 9);
		sViewsWithIds.put(R.id.iv_incoming_translate, 10);
		sViewsWithIds.put(R.id.iv_incoming_listen, 11);
		sViewsWithIds.put(R.id.iv_report, 12);
		sViewsWithIds.put(R.id.ll_premium, 13);
		sViewsWithIds.put(R.id.tv_premium, 14);
	}

	private long mDirtyFlags = -1L;

	public ItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		// Size 15 covers the root slot plus the 14 mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
				sViewsWithIds));
	}

	private ItemChatBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		// Slots are reordered for the base constructor. The first argument is slot 5
		// (cl_incoming_msg) because incomingMessageLayout comes first, then slot 1
		// (cl_outgoing_msg), then slot 0, the root.
		super(bindingComponent, root, 0, ((ConstraintLayout) bindings[5]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[9]), ((ImageView) bindings[11]), ((ImageView) bindings[10]), ((ImageView) bindings[4]), ((ImageView) bindings[12]), ((LinearLayout) bindings[13]), ((TextView) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[2]), ((TextView) bindings[14]), ((View) bindings[8]), ((View) bindings[3]));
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
		synchronized (this) {
			// No expressions exist, so a pass only marks the row as bound.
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
