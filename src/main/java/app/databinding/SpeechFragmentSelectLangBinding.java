/*
 * Exposes the language-selection screen's views as final fields, including a flag and a name for
 * both the source and the target language. Those four views and the root can each be reached under
 * two field names that refer to the very same object, so a change made through either name shows
 * through the other. The bind methods attach to an existing view instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SpeechFragmentSelectLangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bottomBackground;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView sourceFlag;

  @NonNull
  public final TextView sourceLanguageName;

  @NonNull
  public final TextView startText;

  @NonNull
  public final ImageView targetFlag;

  @NonNull
  public final TextView targetLanguageName;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The same views under the names of their view ids (iv_source_language_flag, ...), the names
   * SelectLangFragment uses; mainContainer is the root.
   */
  @NonNull
  public final ImageView ivSourceLanguageFlag;

  @NonNull
  public final TextView tvSourceLanguageName;

  @NonNull
  public final ImageView ivTargetLanguageFlag;

  @NonNull
  public final TextView tvTargetLanguageName;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The parameter order differs from the field declaration order, so callers must match arguments
   * to this signature and not to the field list. The five alias fields take no parameters of their
   * own; they are filled from the existing ones.
   */
  protected SpeechFragmentSelectLangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ConstraintLayout root, ImageView arrow,
      ImageView bottomBackground, ImageView coverImage, ImageView sourceFlag, ImageView targetFlag,
      TextView sourceLanguageName, TextView startText, TextView targetLanguageName, TextView title,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.backButton = backButton;
    this.bottomBackground = bottomBackground;
    this.coverImage = coverImage;
    this.sourceFlag = sourceFlag;
    this.sourceLanguageName = sourceLanguageName;
    this.startText = startText;
    this.targetFlag = targetFlag;
    this.targetLanguageName = targetLanguageName;
    this.title = title;
    this.separator = separator;
    this.root = root;
    // Assigned from the same arguments as the primary fields, so ivSourceLanguageFlag ==
    // sourceFlag and mainContainer == root always hold, and no extra views are looked up.
    this.ivSourceLanguageFlag = sourceFlag;
    this.tvSourceLanguageName = sourceLanguageName;
    this.ivTargetLanguageFlag = targetFlag;
    this.tvTargetLanguageName = targetLanguageName;
    this.mainContainer = root;
  }

  public static SpeechFragmentSelectLangBinding bind(@NonNull View rootView) {
    // Same as the two-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
    return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechFragmentSelectLangBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for rootView, and the cast
    // relies on it being this class or a subclass.
    return (SpeechFragmentSelectLangBinding)ViewDataBinding.bind(component, rootView, LayoutIds.speech_fragment_select_lang);
  }
}
