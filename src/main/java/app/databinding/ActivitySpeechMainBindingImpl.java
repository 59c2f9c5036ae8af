/*
 * Builds the speech main binding in two steps: the public constructor walks the view tree once
 * with mapBindings to collect the six views into an array, and the private constructor casts each
 * slot and hands the views to the base class in its parameter order. The layout declares no
 * variables or expressions. The dirty-flag methods therefore only record whether the first rebind
 * pass is still pending, and executeBindings has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.IdRes;

public class ActivitySpeechMainBindingImpl extends ActivitySpeechMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.topContainer, 1);
    sViewsWithIds.put(IdRes.top, 2);
    sViewsWithIds.put(IdRes.nav_host_fragment_content_speech_main, 3);
    sViewsWithIds.put(IdRes.bottomContainer, 4);
    sViewsWithIds.put(IdRes.bottom, 5);
  }

  public ActivitySpeechMainBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySpeechMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must use the same slot numbers as the table above; for example, the bottom id sits
    // at slot 5 and so becomes the first argument, bottom.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (FragmentContainerView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // Clears the layout marker tag on the root now that the view is captured; setRootTag then
    // stores this binding on the root view so it can be found from that view later.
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
