/*
 * Abstract holder for the notifications screen's back button, subtitle and list. A subclass sets
 * them once through the constructor, and getRecyclerView returns the same list as rvNotifications.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The subtitle comes last in the parameters but second in the fields, so subclasses must pass
   * arguments by this signature.
   */
  protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, RecyclerView rvNotifications, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvNotifications = rvNotifications;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public RecyclerView getRecyclerView() {
    return rvNotifications;
  }
}
