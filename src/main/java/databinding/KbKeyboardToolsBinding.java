package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * Binding of kb_keyboard_tools: the keyboard's row of language, swap, translate and share buttons.
 */
public class KbKeyboardToolsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.kb_btn_language_source, 1);
    sViewsWithIds.put(R.id.kb_btn_swap, 2);
    sViewsWithIds.put(R.id.kb_btn_language_target, 3);
    sViewsWithIds.put(R.id.kb_btn_translate, 4);
    sViewsWithIds.put(R.id.kb_btn_share, 5);
  }

  @NonNull
  public final TextView btnLanguageSource;

  @NonNull
  public final TextView btnSwap;

  @NonNull
  public final TextView btnLanguageTarget;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final TextView btnShare;

  @NonNull
  private final LinearLayout rootLayout;

  public KbKeyboardToolsBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private KbKeyboardToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnLanguageSource = (TextView) bindings[1];
    this.btnSwap = (TextView) bindings[2];
    this.btnLanguageTarget = (TextView) bindings[3];
    this.btnTranslate = (TextView) bindings[4];
    this.btnShare = (TextView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
