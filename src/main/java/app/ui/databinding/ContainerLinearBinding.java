/*
 * Gives typed access to the root LinearLayout of a layout that exposes no other views; the
 * constructor stores the root that the subclass passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLinearBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout root;
	protected ContainerLinearBinding(Object component,
			View view, int fieldCount, LinearLayout root)
	{
		super(component, view, fieldCount);
		this.root = root;
	}

}
