/*
 * Abstract holder for the home screen. A subclass passes every resolved view and both included
 * card bindings through the constructor once. Callers then reach them through the public final
 * fields or the four getters, which return the same objects as the fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final GameScreenBinding homeTalkWithAiContinue;

  @NonNull
  public final CardFrameBinding homeTalkWithAiStart;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvNotifBadge;

  /**
   * The parameter order differs from the field order. Subclasses must follow this signature, which
   * puts the continue card before the start card.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, NestedScrollView homeScroll, ImageView ivNotifications,
      ImageView ivPremium, RecyclerView rvMenu, GameScreenBinding homeTalkWithAiContinue,
      CardFrameBinding homeTalkWithAiStart, TextView tvNotifBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.homeScroll = homeScroll;
    this.ivNotifications = ivNotifications;
    this.ivPremium = ivPremium;
    this.rvMenu = rvMenu;
    this.homeTalkWithAiContinue = homeTalkWithAiContinue;
    this.homeTalkWithAiStart = homeTalkWithAiStart;
    this.tvNotifBadge = tvNotifBadge;
  }

  /** The start-lesson card shown while no lesson is under way. */
  @NonNull
  public CardFrameBinding getPlaceholderBinding() {
    return homeTalkWithAiStart;
  }

  /** The card of the current lesson and the next one. */
  @NonNull
  public GameScreenBinding getAssistantBinding() {
    return homeTalkWithAiContinue;
  }

  @NonNull
  public RecyclerView getRvMenus() {
    // Same instance as the public rvMenu field.
    return rvMenu;
  }

  @NonNull
  public ImageView getNotifButton() {
    // Same instance as the public ivNotifications field.
    return ivNotifications;
  }
}
