/*
 * Abstract holder for the game screen's views. A subclass resolves each view from the inflated
 * layout and passes them all in once through the constructor. After that, callers read them
 * directly from the public final fields. gameContentPage is a nested binding for an included
 * layout, while the other fields are plain views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class BaseGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout btnHint;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final BaseLottieAnswerBinding gameContentPage;

  @NonNull
  public final LinearLayoutCompat hintContainer;

  @NonNull
  public final TextView hintCount;

  @NonNull
  public final FrameLayout hintIcon;

  @NonNull
  public final ProgressView progressView;

  /**
   * Only subclasses call this. The arguments are stored as given, and _localFieldCount goes to
   * ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected BaseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, FrameLayout btnHint, TextView btnPass,
      BaseLottieAnswerBinding gameContentPage, LinearLayoutCompat hintContainer,
      TextView hintCount, FrameLayout hintIcon, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHint = btnHint;
    this.btnPass = btnPass;
    this.gameContentPage = gameContentPage;
    this.hintContainer = hintContainer;
    this.hintCount = hintCount;
    this.hintIcon = hintIcon;
    this.progressView = progressView;
  }
}
