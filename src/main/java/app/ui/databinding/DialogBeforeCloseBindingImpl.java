/*
 * Binds the before-close dialog and turns taps on its three buttons into feedback calls on the
 * listener. The constructor maps the view tree into a four-slot array, keeps the buttons and
 * creates one ClickCallbacks per button. Each callback carries a source id (1 loved, 2 okey, 3 not
 * great) and this binding as its target. The first binding pass attaches those callbacks to the
 * buttons, and later taps come back through handleClick, which uses the source id to choose the
 * feedback key. The listener is read at tap time, so setting or replacing it needs no new pass
 * over the buttons.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.BeforeCloseDialogFragment;
import app.keyboard.talk.BR;
import app.ui.callback.ClickCallbacks;

public class DialogBeforeCloseBindingImpl extends DialogBeforeCloseBinding implements ClickCallbacks.ClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Null, so slots 1 to 3 can only be filled from the views' binding tags, not from ids.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	@Nullable
	private final View.OnClickListener notGreatListener;
	@Nullable
	private final View.OnClickListener lovedListener;
	@Nullable
	private final View.OnClickListener okeyListener;
	/**
	 * Value 2 means the click listeners must be attached. Value 1 records a new listener, but
	 * executeBindings does not act on it.
	 */
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public DialogBeforeCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
				sViewsWithIds));
	}

	private DialogBeforeCloseBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, ((FrameLayout) bindings[2]), ((FrameLayout) bindings[1]),
				((FrameLayout) bindings[3]));
		// -1 sets every bit before the constructor's invalidateAll narrows it.
		mDirtyFlags = -1L;
		this.okeyButton.setTag(null);
		this.lovedButton.setTag(null);
		this.notGreatButton.setTag(null);
		rootLayout = ((LinearLayout) bindings[0]);
		rootLayout.setTag(null);
		setRootTag(root);
		// Each callback keeps a fixed source id: handleClick maps 3 to not_great, 1 to loved_it
		// and 2 to it_was_okey.
		notGreatListener = new ClickCallbacks(this, 3);
		lovedListener = new ClickCallbacks(this, 1);
		okeyListener = new ClickCallbacks(this, 2);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			// Overwrites any pending bits with 2, which is the one bit executeBindings checks.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
				// Example: after invalidateAll the flags are 2, so 2 & 2 is nonzero and all three
				// listeners are attached. After only setListener the flags are 1, 1 & 2 is 0, and
				// nothing is reattached.
				if ((dirtyFlags & 2L) != 0L) {
			this.okeyButton.setOnClickListener(okeyListener);
			this.lovedButton.setOnClickListener(lovedListener);
			this.notGreatButton.setOnClickListener(notGreatListener);
		}
	}

	@Override
	public void setListener(@Nullable BeforeCloseDialogFragment listener) {
		// The field is set before the flag and the notification, so property observers and the
		// next pass see the new value.
		this.listener = listener;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		// Tells property observers that the variable with id BR.listener changed.
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	public final void handleClick(int sourceId, View view) {
		switch(sourceId) {
				case 1: {
					// Copied to a local so that a concurrent setListener cannot swap it between
					// the null check and the call.
					BeforeCloseDialogFragment currentListener = listener;
					if (currentListener != null) {
						currentListener.onFeedbackClicked("loved_it");
					}
					return;
				}
				case 2: {
					BeforeCloseDialogFragment currentListener = listener;
					if (currentListener != null) {
						currentListener.onFeedbackClicked("it_was_okey");
					}
					return;
				}
				case 3: {
					BeforeCloseDialogFragment currentListener = listener;
					if (currentListener != null) {
						currentListener.onFeedbackClicked("not_great");
					}
					return;
				}
				// Unknown source ids do nothing.
				default: {
					return;
				}
		}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted, and any other id returns false so the caller knows nothing
        // was set. A value of another type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((BeforeCloseDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
