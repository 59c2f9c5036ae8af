/*
 * Holds final references to the eight views of the first onboarding page: two images, two frames
 * with their texts, a title and a body text. The protected constructor sets each field once, and
 * no bindable variables are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPage1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView characterImage;

  @NonNull
  public final FrameLayout dialog1Frame;

  @NonNull
  public final TextView dialog1Text;

  @NonNull
  public final FrameLayout dialog2Frame;

  @NonNull
  public final TextView dialog2Text;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected OnboardingPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView characterImage, FrameLayout dialog1Frame, TextView dialog1Text,
      FrameLayout dialog2Frame, TextView dialog2Text, ImageView image, TextView text,
      TextView title) {
    // The subclass passes 0 as the field count because the page observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.characterImage = characterImage;
    this.dialog1Frame = dialog1Frame;
    this.dialog1Text = dialog1Text;
    this.dialog2Frame = dialog2Frame;
    this.dialog2Text = dialog2Text;
    this.image = image;
    this.text = text;
    this.title = title;
  }
}
