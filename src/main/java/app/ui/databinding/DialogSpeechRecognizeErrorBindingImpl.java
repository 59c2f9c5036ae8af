/*
 * Binds the speech-recognition error dialog. mapBindings fills a two-slot array with the root at
 * slot 0 and the ll_content view at slot 1, and the constructor casts both and hands them to the
 * base class. The layout has no variables or expressions, so a binding pass only clears the
 * pending flag set by invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public class DialogSpeechRecognizeErrorBindingImpl extends DialogSpeechRecognizeErrorBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_content, 1);
	}

	private long mDirtyFlags = -1L;

	public DialogSpeechRecognizeErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
	{
		// Size 2 covers the root slot plus the one mapped id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds));
	}

	private DialogSpeechRecognizeErrorBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((LinearLayout) bindings[1]));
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
		synchronized (this) {
			// No expressions exist, so a pass only marks the binding as up to date.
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
