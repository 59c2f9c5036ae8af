/*
 * Binds a word category item from two inputs, a WordCategory and a label string. Each setter, or
 * setVariable with id 3 or 18, stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them. It then uses the label as a key
 * into the category's map to get the displayed text. It looks up the icon from the category name
 * only when the category changed or everything was invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.helpers.ViewExtensionsKt;
import com.belvenex.learnandspeak.android2023.model.WordCategory;

import java.util.HashMap;

public class WordCategoryItemBindingImpl extends WordCategoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both tables are null, so all three views are found by tag, in slots 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView cardView;

  // bit 0: category changed, bit 1: label changed, bit 2: full invalidation
  private long dirtyFlags = -1L;

  public WordCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the CardView root, the icon and the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WordCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.tvLabel.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setCategory(@Nullable WordCategory Category) {
    this.category = Category;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Property id 18 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a setter called during the pass leaves its
    // bit set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WordCategory category = this.category;
    String label = this.label;
    String categoryName = null;
    int childId = 0;
    String text = null;

    // The mask 0x7 covers all three bits, so any change recomputes the text.
    if ((dirtyFlags & 0x7L) != 0) {
      HashMap<String, String> categoryMap = null;
      if(category != null) {
        categoryMap = category.getCategoryMap();
      }
      // The text is the map's entry for the label. It is null when the category or its map is
      // missing, or when the label has no entry.
      text = categoryMap != null ? categoryMap.get(label) : null;
      // The mask 0x5 covers the category and full-invalidation bits. After setLabel alone the
      // flags are 0x2, 0x2 & 0x5 is 0, and the icon is left as it was.
      if((dirtyFlags & 0x5L) != 0) {
        if(category != null) {
          categoryName = category.getCategory();
        }
        // safeUnbox turns a null result from findIcon into 0.
        childId = ViewDataBinding.safeUnbox(WordCategory.findIcon(categoryName));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // This check uses the same 0x5 mask, so childId is only ever applied after it was computed
      // in this pass.
      ViewExtensionsKt.setImageRes(this.ivIcon, childId);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextBindingAdapter.setText(this.tvLabel, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with bit 2, which passes both masks and
      // refreshes the icon and the text.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 3 and 18 are accepted. Each cast assumes the caller passed the matching type.
    if (3 == variableId) {
      setCategory((WordCategory) variable);
    } else if (18 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
