/*
 * Holds the translation screen's views as final fields, mirrored for the source and the target
 * language, together with an auto-detect checkbox, a language bar and the RecyclerView of
 * messages. Two Boolean variables, sourceSelected and targetSelected, are written through abstract
 * setters whose behaviour is left to a concrete subclass. They are read back through
 * isSourceSelected and isTargetSelected. The bind methods attach to a layout that is already
 * inflated, identified by speech_fragment_translate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class SpeechFragmentTranslateBinding extends ViewDataBinding {
  /**
   * Starts as null, and isSourceSelected returns it as it is, so callers must handle null until a
   * value has been stored.
   */
  protected Boolean sourceSelected;

  @NonNull
  public final LottieAnimationView sourceAnimation;

  @NonNull
  public final ImageView sourceCopy;

  @NonNull
  public final View sourceDivider;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final ImageView sourceSound;

  /**
   * Follows the same rule as sourceSelected, for the target side; it is null until stored, and the
   * getter passes it through unchanged.
   */
  protected Boolean targetSelected;

  @NonNull
  public final LottieAnimationView targetAnimation;

  @NonNull
  public final ImageView targetCopy;

  @NonNull
  public final View targetDivider;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final ImageView targetSound;

  @NonNull
  public final AppCompatCheckBox autoDetect;

  @NonNull
  public final TextView sourceHint;

  @NonNull
  public final TextView targetHint;

  @NonNull
  public final LinearLayout translationContainer;

  @NonNull
  public final ConstraintLayout languageBar;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Parameters come in a different order than the fields; for example, the two animations come
   * first and the two dividers last. A caller must follow this signature exactly, because
   * same-typed arguments in the wrong place would still compile.
   */
  protected SpeechFragmentTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView sourceAnimation,
      LottieAnimationView targetAnimation, ImageView sourceCopy, ImageView sourceIcon,
      AppCompatCheckBox autoDetect, ConstraintLayout languageBar, ImageView sourceSound,
      ImageView targetCopy, ImageView targetIcon, ImageView targetSound,
      LinearLayout translationContainer, RecyclerView messageList, TextView sourceName,
      TextView targetName, TextView sourceHint, TextView targetHint, View sourceDivider,
      View targetDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceAnimation = sourceAnimation;
    this.sourceCopy = sourceCopy;
    this.sourceDivider = sourceDivider;
    this.sourceIcon = sourceIcon;
    this.sourceName = sourceName;
    this.sourceSound = sourceSound;
    this.targetAnimation = targetAnimation;
    this.targetCopy = targetCopy;
    this.targetDivider = targetDivider;
    this.targetIcon = targetIcon;
    this.targetName = targetName;
    this.targetSound = targetSound;
    this.autoDetect = autoDetect;
    this.sourceHint = sourceHint;
    this.targetHint = targetHint;
    this.translationContainer = translationContainer;
    this.languageBar = languageBar;
    this.messageList = messageList;
  }

  public static SpeechFragmentTranslateBinding bind(@NonNull View rootView) {
    return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechFragmentTranslateBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    return (SpeechFragmentTranslateBinding)ViewDataBinding.bind(component, rootView, LayoutIds.speech_fragment_translate);
  }

  /**
   * An implementation decides how the value reaches the views; the getters see a new value only
   * after it has been stored in the protected field.
   */
  public abstract void setSourceSelected(@Nullable Boolean sourceSelected);

  public abstract void setTargetSelected(@Nullable Boolean targetSelected);

  /**
   * The values last set; callers read and write them as the isSourceSelected and
   * isTargetSelected properties.
   */
  @Nullable
  public Boolean isSourceSelected() {
    return sourceSelected;
  }

  @Nullable
  public Boolean isTargetSelected() {
    // Returns the stored field directly without unboxing, so an unset value comes back as null
    // rather than false.
    return targetSelected;
  }
}
