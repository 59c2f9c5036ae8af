/*
 * Abstract holder for one word category item: an icon, a label view and two bound inputs, a
 * WordCategory and a label key. The inflate methods load LayoutIds.item_word_category through
 * ViewDataBinding, which returns the concrete subclass. The subclass implements the setters and
 * turns the pair into an icon and a text.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvenex.learnandspeak.android2023.model.WordCategory;

import app.resources2.LayoutIds;

public abstract class WordCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  /**
   * Written only by setCategory in the subclass, and returned by getCategory.
   */
  protected WordCategory category;

  /**
   * Written only by setLabel in the subclass, and returned by getLabel.
   */
  protected String label;

  protected WordCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setCategory(@Nullable WordCategory category);
  @Nullable public WordCategory getCategory() { return category; }

  public abstract void setLabel(@Nullable String label);
  @Nullable public String getLabel() { return label; }

  @NonNull
  public static WordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so it hands back the matching subclass.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_word_category, parent, attachToParent, component);
  }
}
