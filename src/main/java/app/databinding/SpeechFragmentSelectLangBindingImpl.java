/*
 * Binds the language-selection screen. mapBindings collects twelve views, the root at slot 0 and
 * eleven more at slots 1 to 11 by their ids, and the private constructor casts each slot to the
 * type the base constructor expects. The base constructor fills the alias fields from those same
 * views, so this class handles only twelve distinct views. With no variables declared, the rebind
 * methods only move the dirty flag between pending and clear.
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

public class SpeechFragmentSelectLangBindingImpl extends SpeechFragmentSelectLangBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // A slot's number is its index in the bindings array, and the casts below must use the same
    // numbers. For example, iv_source_language_flag at slot 7 becomes sourceFlag and, through it,
    // ivSourceLanguageFlag.
    sViewsWithIds.put(IdRes.btn_back, 1);
    sViewsWithIds.put(IdRes.iv_cover_img, 2);
    sViewsWithIds.put(IdRes.tv_title, 3);
    sViewsWithIds.put(IdRes.iv_arrow, 4);
    sViewsWithIds.put(IdRes.iv_bottom_bg, 5);
    sViewsWithIds.put(IdRes.view_seperator, 6);
    sViewsWithIds.put(IdRes.iv_source_language_flag, 7);
    sViewsWithIds.put(IdRes.tv_source_language_name, 8);
    sViewsWithIds.put(IdRes.iv_target_language_flag, 9);
    sViewsWithIds.put(IdRes.tv_target_language_name, 10);
    sViewsWithIds.put(IdRes.tv_start, 11);
  }

  public SpeechFragmentSelectLangBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SpeechFragmentSelectLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (View) bindings[6]
        );
    // this.root is the base-class field taken from slot 0, the same view as the root parameter;
    // its marker tag is cleared before the binding is stored on that view.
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
