/*
 * Gives the views of one conversation row typed fields under a shared root. The row has a
 * source-side and a target-side message container, and each holds original and translated text
 * plus copy and sound icons. The inflate methods create a fresh row from the item_conversation
 * layout. The fields stay tied to that row for the binding's lifetime, so each row needs its own
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemConversationBinding extends ViewDataBinding {
  /**
   * This is the same view that getRoot() returns, typed as its concrete ConstraintLayout class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout sourceMessage;

  @NonNull
  public final ConstraintLayout targetMessage;

  @NonNull
  public final ImageView sourceCopy;

  @NonNull
  public final ImageView sourceSound;

  @NonNull
  public final ImageView targetCopy;

  @NonNull
  public final ImageView targetSound;

  @NonNull
  public final TextView sourceOriginalText;

  @NonNull
  public final TextView sourceTranslatedText;

  @NonNull
  public final TextView targetOriginalText;

  @NonNull
  public final TextView targetTranslatedText;

  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout sourceMessage, ConstraintLayout targetMessage,
      ImageView sourceCopy, ImageView sourceSound, ImageView targetCopy, ImageView targetSound,
      TextView sourceOriginalText, TextView sourceTranslatedText,
      TextView targetOriginalText, TextView targetTranslatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.sourceMessage = sourceMessage;
    this.targetMessage = targetMessage;
    this.sourceCopy = sourceCopy;
    this.sourceSound = sourceSound;
    this.targetCopy = targetCopy;
    this.targetSound = targetSound;
    this.sourceOriginalText = sourceOriginalText;
    this.sourceTranslatedText = sourceTranslatedText;
    this.targetOriginalText = targetOriginalText;
    this.targetTranslatedText = targetTranslatedText;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row's layout params be resolved against
    // that parent, while leaving the actual adding to the caller, which list adapters require.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given. The three-argument form supplies DataBindingUtil.getDefaultComponent() instead.
    return (ItemConversationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_conversation, root, attachToRoot, component);
  }
}
