/*
 * Holds the home and next buttons and a LinearLayout row, set once from a subclass constructor. It
 * declares no variables and no factory methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView homeButton;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final LinearLayout buttonRow;

    /**
     * The subclass passes slots 3, 2 and 1 in this order.
     */
    protected NavButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView homeButton
        , TextView nextButton
        , LinearLayout buttonRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeButton = homeButton;
        this.nextButton = nextButton;
        this.buttonRow = buttonRow;
    }

}
