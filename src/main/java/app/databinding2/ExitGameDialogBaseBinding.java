/*
 * Abstract data-binding holder for the exit-game dialog layout, exposing its root ConstraintLayout
 * and two text views. The static inflate path goes through inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal for the binding of LayoutIds.dialog_exit_game with no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;

public abstract class ExitGameDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is handed straight to ViewDataBinding; the three views are stored as given.
     */
    protected ExitGameDialogBaseBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.cancelText = textView;
        this.exitText = textView2;
    }

    @NonNull
    public static ExitGameDialogBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() as the binding component.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExitGameDialogBaseBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the dialog root comes back detached. The
        // result is cast, so a binding of another type for this layout would raise
        // ClassCastException here.
        return (ExitGameDialogBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dialog_exit_game, null, false, obj);
    }
}
