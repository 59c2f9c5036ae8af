/*
 * Holds references to twelve views of the plan detail layout, each set once by a subclass
 * constructor: texts, two divider views, an icon and a LinearLayoutCompat. It declares no
 * variables, so it only gives typed access to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView manageButton;
    /**
     * dividerTop and dividerBottom are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayoutCompat planLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView endLabel;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView startDateText;

    /**
     * Parameter order must match the subclass's argument order exactly. With eight TextView
     * parameters, a swap still compiles and silently sends text to the wrong field.
     */
    protected PlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView manageButton
        , View dividerTop
        , View dividerBottom
        , ImageView iconView
        , LinearLayoutCompat planLayout
        , TextView titleText
        , TextView subtitleText
        , TextView dateLabel
        , TextView endLabel
        , TextView endText
        , TextView planText
        , TextView startDateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manageButton = manageButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.iconView = iconView;
        this.planLayout = planLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateLabel = dateLabel;
        this.endLabel = endLabel;
        this.endText = endText;
        this.planText = planText;
        this.startDateText = startDateText;
    }

}
