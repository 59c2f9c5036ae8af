/*
 * Holds final references to the image, title and body text of the second onboarding page. The
 * protected constructor sets each field once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected OnboardingPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.title = title;
  }
}
