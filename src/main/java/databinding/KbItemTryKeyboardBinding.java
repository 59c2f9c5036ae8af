package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * Binding of kb_item_try_keyboard: a text and its translation, each under its language.
 */
public class KbItemTryKeyboardBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.kb_item_source_language, 1);
    sViewsWithIds.put(R.id.kb_item_source_text, 2);
    sViewsWithIds.put(R.id.kb_item_target_language, 3);
    sViewsWithIds.put(R.id.kb_item_target_text, 4);
  }

  @NonNull
  public final TextView sourceLanguage;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetLanguage;

  @NonNull
  public final TextView targetText;

  @NonNull
  private final LinearLayout rootLayout;

  public KbItemTryKeyboardBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private KbItemTryKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.sourceLanguage = (TextView) bindings[1];
    this.sourceText = (TextView) bindings[2];
    this.targetLanguage = (TextView) bindings[3];
    this.targetText = (TextView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static KbItemTryKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (KbItemTryKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kb_item_try_keyboard, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
