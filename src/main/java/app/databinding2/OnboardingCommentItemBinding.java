/*
 * Abstract holder for one onboarding comment item: five views plus the OnboardingUser shown in
 * them. The inflate methods load LayoutIds.item_onboarding_comment through ViewDataBinding, which
 * returns the concrete subclass. Callers then hand it a user through setComment, and the subclass
 * copies that user's text, name and image into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.onboarding.OnboardingUser;
import app.resources2.LayoutIds;

public abstract class OnboardingCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView itemStars;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * Written only by setComment in the subclass, and read when bindings run.
   */
  protected OnboardingUser comment;

  protected OnboardingCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemBg, TextView commentText, ImageView itemStars, ImageView image,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.commentText = commentText;
    this.itemStars = itemStars;
    this.image = image;
    this.nameText = nameText;
  }

  /**
   * Implementations store the user and schedule a rebind; a null user is allowed.
   */
  public abstract void setComment(@Nullable OnboardingUser comment);

  @NonNull
  public static OnboardingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so it hands back the matching subclass.
    // attachToParent is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_onboarding_comment, parent, attachToParent, component);
  }
}
