/*
 * Declares the typed binding for a dialog layout with nine exposed views: title, body,
 * maybe-later, extra and caption text, two icons, a frame and a divider, all kept as final fields.
 * It has no bindable variables and no inflate method, so instances come only from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class MaybeLaterDialogBinding extends androidx.databinding.ViewDataBinding {


    /**
     * The subclass decides which found view goes to each parameter. These assignments just copy
     * them, so a wrong order there puts views in the wrong fields with no error as long as the
     * types match.
     */
    protected MaybeLaterDialogBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textTitle
        , FrameLayout frameShow
        , ImageView imgIcon
        , ImageView imgIconSecond
        , TextView textBody
        , TextView textMaybeLater
        , TextView textExtra
        , TextView textCaption
        , View viewDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.frameShow = frameShow;
        this.imgIcon = imgIcon;
        this.imgIconSecond = imgIconSecond;
        this.textBody = textBody;
        this.textMaybeLater = textMaybeLater;
        this.textExtra = textExtra;
        this.textCaption = textCaption;
        this.viewDivider = viewDivider;
    }

    @NonNull public final TextView textTitle;
    @NonNull
    public final FrameLayout frameShow;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgIconSecond;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView textMaybeLater;
    @NonNull
    public final TextView textExtra;
    @NonNull
    public final TextView textCaption;
    @NonNull
    public final View viewDivider;
}
