/*
 * Declares the views of the dialog_intro layout plus one Boolean variable, intro. The concrete
 * subclass turns that variable into visibility, background and title text for the views. Callers
 * set it through setIntro, and a null value is treated like false when the bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogIntroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the last value passed to setIntro; it starts as null and is read by the subclass when a
   * rebind pass runs.
   */
  protected Boolean intro;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  protected DialogIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, FrameLayout container, TextView title,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
    this.title = title;
    this.view = view;
  }

  public abstract void setIntro(@Nullable Boolean intro);

  public static DialogIntroBinding bind(@NonNull View rootView) {
    return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntroBinding bind(@NonNull View rootView, @Nullable Object component) {
    return (DialogIntroBinding)ViewDataBinding.bind(component, rootView, LayoutIds.dialog_intro);
  }
}
