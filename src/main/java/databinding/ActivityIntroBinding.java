package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talnovik.CustomProgressBar;

/**
 * View binding of the intro (splash) layout, activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieLogo;

  @NonNull
  public final LottieAnimationView lottieLogoText;

  @NonNull
  public final CustomProgressBar progressView;

  @NonNull
  public final TextView tvAppLabel;

  @NonNull
  public final TextView tvDescription;

  private ActivityIntroBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.adContainer = rootView.findViewById(app.resources2.R.id.adContainer);
    this.customViewContainer = rootView.findViewById(app.resources2.R.id.customViewContainer);
    this.defaultContainer = rootView.findViewById(app.resources2.R.id.defaultContainer);
    this.ivAppIcon = rootView.findViewById(app.resources2.R.id.ivAppIcon);
    this.lottieBg = rootView.findViewById(app.resources2.R.id.lottieBg);
    this.lottieLogo = rootView.findViewById(app.resources2.R.id.lottieLogo);
    this.lottieLogoText = rootView.findViewById(app.resources2.R.id.lottieLogoText);
    this.progressView = rootView.findViewById(app.resources2.R.id.progressView);
    this.tvAppLabel = rootView.findViewById(app.resources2.R.id.tvAppLabel);
    this.tvDescription = rootView.findViewById(app.resources2.R.id.tvDescription);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(app.resources2.R.layout.activity_intro, null, false);
    return new ActivityIntroBinding((FrameLayout) root);
  }
}
