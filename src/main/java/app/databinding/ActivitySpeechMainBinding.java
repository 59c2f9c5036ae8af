/*
 * Holds typed references to the six views of the activity_speech_main layout, so callers reach
 * them as fields instead of looking them up by id. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and the cast assumes the binding it returns extends
 * this class. Each field is final and set once in the constructor, so a binding keeps pointing at
 * the views it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.LayoutIds;

public abstract class ActivitySpeechMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topContainer;

  protected ActivitySpeechMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout bottomContainer, LinearLayout root,
      FragmentContainerView navHostFragment, LinearLayout top, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.root = root;
    this.navHostFragment = navHostFragment;
    this.top = top;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivitySpeechMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeechMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must place getRoot() into
    // a hierarchy or set it as the activity content itself.
    return (ActivitySpeechMainBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_speech_main, null, false, component);
  }
}
