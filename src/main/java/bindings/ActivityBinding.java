package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * The keyboard feature's activity layout (kb_activity_keyboard): a top and a bottom banner slot
 * around the nav host of its screens.
 */
public abstract class ActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayout bottomBanner;

  protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBanner, LinearLayout bottomBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
    this.bottomBanner = bottomBanner;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kb_activity_keyboard, null, false, component);
  }
}
