package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantavel.ui.keyboard.view.CustomKeyboardView;

import databinding.KbKeyboardToolsBinding;
import resources.R;

/**
 * The keyboard's input view (kb_keyboard_view): the keys and, from its included tool row, the
 * source and target language buttons, swap, translate and share.
 */
public abstract class KeyboardBinding extends ViewDataBinding {
  @NonNull
  public final KbKeyboardToolsBinding tools;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final TextView btnLanguageSource;

  @NonNull
  public final TextView btnLanguageTarget;

  @NonNull
  public final TextView btnSwap;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final TextView btnShare;

  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KbKeyboardToolsBinding tools, CustomKeyboardView keyboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tools = tools;
    setContainedBinding(this.tools);
    this.keyboardView = keyboardView;
    this.btnLanguageSource = tools.btnLanguageSource;
    this.btnLanguageTarget = tools.btnLanguageTarget;
    this.btnSwap = tools.btnSwap;
    this.btnTranslate = tools.btnTranslate;
    this.btnShare = tools.btnShare;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (KeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kb_keyboard_view, null, false, component);
  }
}
