/*
 * Gives typed access to a suggestion row's root and its text view, and inflates
 * R.layout.item_suggestion into a binding. The constructor stores the root twice, as root and as
 * suggestionItem.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public abstract class ItemSuggestionBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final TextView suggestionText;
	/** The row itself, the same view as root. */
	@NonNull
	public final ConstraintLayout suggestionItem;

	protected ItemSuggestionBinding(Object component,
			View view, int fieldCount, ConstraintLayout root,
			TextView suggestionText)
	{
		super(component, view, fieldCount);
		this.root = root;
		this.suggestionText = suggestionText;
		this.suggestionItem = root;
	}

	@NonNull
	public static ItemSuggestionBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		// Delegates with the default component, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSuggestionBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component)
	{
		// attachToRoot must be false when root is a RecyclerView, because the list adds rows
		// itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
	}
}
