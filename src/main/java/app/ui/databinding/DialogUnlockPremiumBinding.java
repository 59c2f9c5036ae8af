/*
 * Gives typed access to the root of the unlock-premium dialog and its two text views, and inflates
 * that layout into a binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public abstract class DialogUnlockPremiumBinding extends ViewDataBinding {

	@NonNull
	public final TextView maybeLaterText;
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final TextView unlockPremiumText;

	/**
	 * The order is root, maybeLaterText, unlockPremiumText. Both texts are TextViews, so swapped
	 * arguments would compile but bind the wrong view.
	 */
	protected DialogUnlockPremiumBinding(Object component,
			View view, int fieldCount, ConstraintLayout root,
			TextView maybeLaterText, TextView unlockPremiumText)
	{
		super(component, view, fieldCount);
		this.root = root;
		this.maybeLaterText = maybeLaterText;
		this.unlockPremiumText = unlockPremiumText;
	}

	@NonNull
	public static DialogUnlockPremiumBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogUnlockPremiumBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object component)
	{
		// Inflated with no parent and not attached, so the caller must place the root view itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.t_dialog_unlock_premium, null, false, component);
	}
}
