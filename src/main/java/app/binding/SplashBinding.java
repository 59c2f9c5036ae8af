/*
 * Declares the splash screen's views: a ConstraintLayout field named root, a close image, a Lottie
 * animation view and a loading label. A subclass resolves them and passes them in. The constructor
 * forwards to ViewDataBinding and then stores each one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SplashBinding extends ViewDataBinding {

  /**
   * SplashBindingImpl fills this field from slot 0 of its bindings array, the layout's own root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvLoading;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivClose, LottieAnimationView lottie, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.tvLoading = tvLoading;
  }
}
