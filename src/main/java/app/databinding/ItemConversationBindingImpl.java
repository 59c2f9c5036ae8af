/*
 * Builds a conversation row binding by running mapBindings over the row once. The root fills slot
 * 0 and ten views are found by id into slots 1 to 10; each is then cast and handed to the base
 * constructor. The row declares no variables, so no value is ever bound here, and the dirty-flag
 * methods only report whether the initial rebind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.IdRes;

public class ItemConversationBindingImpl extends ItemConversationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Source-side views take slots 1 to 5 and target-side views take slots 6 to 10, in the order
    // container, original text, translated text, copy, sound. The size 11 passed to mapBindings
    // covers slots 0 to 10.
    sViewsWithIds.put(IdRes.cl_source_language_message, 1);
    sViewsWithIds.put(IdRes.tv_source_language_original_text, 2);
    sViewsWithIds.put(IdRes.tv_source_language_translated_text, 3);
    sViewsWithIds.put(IdRes.iv_source_language_copy, 4);
    sViewsWithIds.put(IdRes.iv_source_language_sound, 5);
    sViewsWithIds.put(IdRes.cl_target_language_message, 6);
    sViewsWithIds.put(IdRes.tv_target_language_original_text, 7);
    sViewsWithIds.put(IdRes.tv_target_language_translated_text, 8);
    sViewsWithIds.put(IdRes.iv_target_language_copy, 9);
    sViewsWithIds.put(IdRes.iv_target_language_sound, 10);
  }

  public ItemConversationBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order; for example, slot 6,
    // the target container, is the third argument, targetMessage.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clears the root's layout marker tag once it is captured, then stores this binding on the
    // root view so the binding can be looked up from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
