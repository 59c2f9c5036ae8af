/*
 * Keeps the show-again dialog's background layout, dismiss text, checkbox and message text in
 * final public fields. The constructor sets them after passing the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseShowAgainDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat bg;

    @NonNull
    public final TextView btnDismiss;

    @NonNull
    public final CheckBox cbShow;

    @NonNull
    public final TextView txtMessage;

    /**
     * MessageDialogBinding supplies these from its mapBindings slots 1, 4, 3 and 2, in that order.
     */
    protected BaseShowAgainDialogBinding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final LinearLayoutCompat bg, @NonNull final TextView btnDismiss, @NonNull final CheckBox cbShow, @NonNull final TextView txtMessage) {
        super(bindingComponent, view, localFieldCount);
        this.bg = bg;
        this.btnDismiss = btnDismiss;
        this.cbShow = cbShow;
        this.txtMessage = txtMessage;
    }
}
