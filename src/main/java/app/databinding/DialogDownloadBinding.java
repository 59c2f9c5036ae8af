/*
 * Exposes the four views of the dialog_download layout, an animation, a background frame and two
 * text views, as final fields. The bind methods attach to a view hierarchy that already exists
 * instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, FrameLayout background, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.background = background;
    this.text = text;
    this.title = title;
  }

  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Same as the two-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
    return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for rootView; the cast
    // relies on that binding being a subclass of this one.
    return (DialogDownloadBinding)ViewDataBinding.bind(component, rootView, LayoutIds.dialog_download);
  }
}
