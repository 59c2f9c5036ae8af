/*
 * Holds the nine views of the rewarded dialog and attaches a binding to a view tree that is
 * already inflated, rather than inflating one. Subclasses set the final fields once through the
 * constructor, and callers go through the static bind methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogRewardedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout rewardFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout actionFrame;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final View dividerView;

    /**
     * Parameter order fixes which view lands in which field; the subclass must pass the views in
     * this same order.
     */
    protected DialogRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , FrameLayout contentFrame
        , FrameLayout rewardFrame
        , TextView titleText
        , FrameLayout actionFrame
        , ImageView giftIcon
        , ImageView coinIcon
        , ImageView starIcon
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.rewardFrame = rewardFrame;
        this.titleText = titleText;
        this.actionFrame = actionFrame;
        this.giftIcon = giftIcon;
        this.coinIcon = coinIcon;
        this.starIcon = starIcon;
        this.dividerView = dividerView;
    }

    public static DialogRewardedBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardedBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind looks up the binding class registered for dialog_rewarded and
        // builds it over view. The result is cast to this abstract type.
        return (DialogRewardedBinding)bind(component, view, LayoutIds.dialog_rewarded);
    }
}
