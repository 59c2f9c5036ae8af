/*
 * Exposes the three feedback buttons of the before-close dialog and the listener variable they
 * report to. The static inflate methods build the view tree from R.layout.dialog_before_close and
 * return the matching binding. The subclass supplies setListener and the click handling.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog2.BeforeCloseDialogFragment;

public abstract class DialogBeforeCloseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout notGreatButton;

  @NonNull
  public final FrameLayout okeyButton;

  @NonNull
  public final FrameLayout lovedButton;


  /**
   * The subclass reads this when a button is tapped; while it is null, taps are ignored.
   */
  protected BeforeCloseDialogFragment listener;

  public abstract void setListener(@Nullable BeforeCloseDialogFragment listener);



  /**
   * The parameter order is okey, loved, notGreat, which differs from the field order. The subclass
   * casts its array slots in this order.
   */
  protected DialogBeforeCloseBinding(Object _j, View _root, int _i, FrameLayout okeyButton,
      FrameLayout lovedButton, FrameLayout notGreatButton) {
    super(_j, _root, _i);
    this.notGreatButton = notGreatButton;
    this.okeyButton = okeyButton;
    this.lovedButton = lovedButton;
  }

  @NonNull
  public static DialogBeforeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeforeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params; attachToRoot decides whether the new view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater, app.keyboard.talk.R.layout.dialog_before_close, root, attachToRoot, component)
        ;
  }
}
