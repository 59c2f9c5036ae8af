package tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tutor.view.TutorialViewPager;

/**
 * View binding of the styled tutorial layout, activity_z_tutorial.
 */
public final class ActivityZTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View loadingAnimation;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final TutorialViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootInside;

  private ActivityZTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.bannerContainer = rootView.findViewById(app.resources2.R.id.banner_container);
    this.bottomBanner = rootView.findViewById(app.resources2.R.id.bottom_banner);
    this.btnNext = rootView.findViewById(app.resources2.R.id.btn_next);
    this.buttonContainer = rootView.findViewById(app.resources2.R.id.button_container);
    this.loadingAnimation = rootView.findViewById(app.resources2.R.id.loading_animation);
    this.nativeContainer = rootView.findViewById(app.resources2.R.id.native_container);
    this.nativeLarge = rootView.findViewById(app.resources2.R.id.native_large);
    this.pager = rootView.findViewById(app.resources2.R.id.pager);
    this.progressBar = rootView.findViewById(app.resources2.R.id.progress_bar);
    this.rootInside = rootView.findViewById(app.resources2.R.id.root_inside);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(app.resources2.R.layout.activity_z_tutorial, null, false);
    return new ActivityZTutorialBinding((LinearLayout) root);
  }
}
