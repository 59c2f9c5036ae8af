/*
 * Declares the views of a word list item and three bindable values: a source string, a target
 * string and a Word. Concrete subclasses implement the abstract setters, which store each value in
 * the protected field that the matching getter returns. The static inflate methods build the item
 * from layout item_words and return it as this binding type; the shorter one uses the default
 * binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.belvenex.learnandspeak.android2023.model.Word;

public abstract class ItemWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favButton;

  @NonNull
  public final ImageView sourceSpeakButton;

  @NonNull
  public final ImageView targetSpeakButton;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView targetTextView;

  /**
   * Written only by the subclass's setSourceText. It stays null until that setter runs, and the
   * getter returns the last value set.
   */
  protected String sourceText;

  protected String targetText;

  protected Word word;

  protected ItemWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favButton, ImageView sourceSpeakButton, ImageView targetSpeakButton,
      Guideline guideline1, Guideline guideline2, TextView sourceTextView, TextView targetTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favButton = favButton;
    this.sourceSpeakButton = sourceSpeakButton;
    this.targetSpeakButton = targetSpeakButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.sourceTextView = sourceTextView;
    this.targetTextView = targetTextView;
  }

  /**
   * In ItemWordsBindingImpl this setter also marks a dirty bit and requests a rebind, so the text
   * view updates later rather than inside this call.
   */
  public abstract void setSourceText(@Nullable String sourceText);
  @Nullable public String getSourceText() { return sourceText; }

  public abstract void setTargetText(@Nullable String targetText);
  @Nullable public String getTargetText() { return targetText; }

  public abstract void setWord(@Nullable Word word);
  @Nullable public Word getWord() { return word; }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root. With false, root only supplies layout
    // parameters, the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout item_words and returns the binding attached to it as an
    // ItemWordsBinding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_words, root, attachToRoot, component);
  }
}
