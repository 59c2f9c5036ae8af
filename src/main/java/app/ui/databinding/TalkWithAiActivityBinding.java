/*
 * Gives typed access to the root of the talk-with-AI activity layout and the FragmentContainerView
 * inside it, and inflates that layout into a binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.keyboard.talk.R;

public abstract class TalkWithAiActivityBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView navHostFragment;
	@NonNull
	public final ConstraintLayout root;

	protected TalkWithAiActivityBinding(Object component,
			View view, int fieldCount,
			ConstraintLayout root, FragmentContainerView navHostFragment)
	{
		super(component, view, fieldCount);
		this.root = root;
		this.navHostFragment = navHostFragment;
	}

	@NonNull
	public static TalkWithAiActivityBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		// Delegates with the default component, which may be null.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TalkWithAiActivityBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object component)
	{
		// Inflated without a parent and not attached, so the caller must attach the root itself,
		// for example with setContentView.
		return ViewDataBinding.inflateInternal(inflater, R.layout.t_activity_talk_with_ai, null, false, component);
	}
}
