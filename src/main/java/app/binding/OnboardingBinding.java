/*
 * Gives typed access to the onboarding layout's background frame, foreground frame and ViewPager2.
 * Both inflate overloads inflate the layout and hand the resulting view to bind. bind looks up
 * each required child in turn and stops at the first one that is missing, throwing an exception
 * that names that view's resource. Any instance it returns therefore has all three fields
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lanvotor.LayoutIds;
import com.github.lanvotor.ViewIds;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout onboardingBg;

  @NonNull
  public final FrameLayout onboardingFg;

  @NonNull
  public final ViewPager2 pager;

  private OnboardingBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout onboardingBg,
      @NonNull FrameLayout onboardingFg, @NonNull ViewPager2 pager) {
    this.root = root;
    this.onboardingBg = onboardingBg;
    this.onboardingFg = onboardingFg;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, and addView attaches the view afterwards, so bind
    // receives the layout root. If attachToParent is true and parent is null, the next line throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id set to the
    // view that was not found. Lookups run background, then foreground, then pager, so if both
    // frames are missing, only the background id is reported.
    missingId: {
      id = ViewIds.onboarding_bg;
      FrameLayout onboardingBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBg == null) {
        break missingId;
      }

      id = ViewIds.onboarding_fg;
      FrameLayout onboardingFg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFg == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new OnboardingBinding((ConstraintLayout) rootView, onboardingBg, onboardingFg, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
