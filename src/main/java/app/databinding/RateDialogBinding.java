package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.widget.RateBar;

/**
 * View binding for r_dialog_rate: the rating part (image, question, stars, two buttons) and the
 * thank-you part that replaces it after a low rating.
 */
public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View mainLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView enjoyingText;

  @NonNull
  public final RateBar ratingBar;

  @NonNull
  public final TextView rateNowButton;

  @NonNull
  public final TextView maybeLaterButton;

  @NonNull
  public final Thanks thanksLayout;

  /** The thank-you part: its root and its image. */
  public static final class Thanks implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView thanksImage;

    Thanks(@NonNull View rootView, @NonNull ImageView thanksImage) {
      this.rootView = rootView;
      this.thanksImage = thanksImage;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  private RateDialogBinding(@NonNull View rootView, @NonNull View mainLayout,
      @NonNull ImageView mainImage, @NonNull TextView enjoyingText, @NonNull RateBar ratingBar,
      @NonNull TextView rateNowButton, @NonNull TextView maybeLaterButton,
      @NonNull Thanks thanksLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainImage = mainImage;
    this.enjoyingText = enjoyingText;
    this.ratingBar = ratingBar;
    this.rateNowButton = rateNowButton;
    this.maybeLaterButton = maybeLaterButton;
    this.thanksLayout = thanksLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = ViewIds.image_main_bg;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }
      id = ViewIds.rateTitle;
      TextView enjoyingText = ViewBindings.findChildViewById(rootView, id);
      if (enjoyingText == null) {
        break missingId;
      }
      id = ViewIds.rateBar;
      RateBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = ViewIds.btnRateNow;
      TextView rateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (rateNowButton == null) {
        break missingId;
      }
      id = ViewIds.btnMaybeLater;
      TextView maybeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }
      id = ViewIds.r_dialog_rate_thanks;
      View thanksRoot = ViewBindings.findChildViewById(rootView, id);
      if (thanksRoot == null) {
        break missingId;
      }
      id = R.id.thanks_image;
      ImageView thanksImage = ViewBindings.findChildViewById(thanksRoot, id);
      if (thanksImage == null) {
        break missingId;
      }
      return new RateDialogBinding(rootView, mainLayout, mainImage, enjoyingText, ratingBar,
          rateNowButton, maybeLaterButton, new Thanks(thanksRoot, thanksImage));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
