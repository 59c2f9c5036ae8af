/*
 * Declares the four views of an onboarding screen and inflates it from layout onboarding_fg. The
 * constructor stores the continue view under two names, so continueButton and nextButton always
 * refer to the same object. Inflation passes no parent and attachToRoot false, which leaves adding
 * the returned root to a container up to the caller.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView continueButton;

  /** The continue button, as the pages call it. */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final LottieAnimationView pageDownAnimation;

  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView continueButton, SpringDotsIndicator dotsIndicator,
      LottieAnimationView pageDownAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    // nextButton is not looked up separately; it receives the same view as continueButton.
    this.nextButton = continueButton;
    this.dotsIndicator = dotsIndicator;
    this.pageDownAnimation = pageDownAnimation;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, the usual entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group
    // and gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.onboarding_fg, null, false, component);
  }
}
