/*
 * Gives typed access to the root and content container of the speech-recognition error dialog
 * layout, and inflates that layout into a new binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public abstract class DialogSpeechRecognizeErrorBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ConstraintLayout root;

	protected DialogSpeechRecognizeErrorBinding(Object component,
			View view, int fieldCount, ConstraintLayout root,
			LinearLayout contentLayout)
	{
		super(component, view, fieldCount);
		this.root = root;
		this.contentLayout = contentLayout;
	}

	@NonNull
	public static DialogSpeechRecognizeErrorBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		// Delegates with the default component, which may be null.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogSpeechRecognizeErrorBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object component)
	{
		// Passes a null parent and false, so the view is inflated detached and its layout_
		// attributes are not resolved against a parent. The caller must attach the view, for
		// example as dialog content.
		return ViewDataBinding.inflateInternal(inflater, R.layout.t_dialog_speech_recognize_error, null, false, component);
	}
}
