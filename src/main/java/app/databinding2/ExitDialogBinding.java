/*
 * Holds final references to nine views of a dialog layout: four text views, an image, three
 * LinearLayoutCompat containers and one LinearLayout. A concrete subclass finds each view and
 * passes it to the protected constructor, which sets every field once. No bindable variables are
 * declared here, so callers use the views directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView mascotImage;

  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  /**
   * In ExitDialogBindingImpl this is the layout's root view, taken from slot 0 of the bindings
   * array rather than found through an id.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView exitButton, TextView dialogDesc, TextView dialogTitle,
      ImageView mascotImage, LinearLayoutCompat backgroundLayout, LinearLayoutCompat rootLayout,
      LinearLayoutCompat nativeContainer, LinearLayout nativeLarge) {
    // The subclass passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.mascotImage = mascotImage;
    this.backgroundLayout = backgroundLayout;
    this.rootLayout = rootLayout;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
  }
}
