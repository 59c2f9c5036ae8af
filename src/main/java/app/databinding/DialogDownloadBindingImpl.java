/*
 * Binds the download dialog's views. mapBindings fills a five-slot array in which slot 0 is the
 * ConstraintLayout root, kept privately, and slots 1 to 4 hold the background, animation, title
 * and text, each found by its id. The layout has no variables. invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a dirty flag, and setVariable returns false for
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdRes;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.dialog_bg, 1);
    sViewsWithIds.put(IdRes.dialog_animation, 2);
    sViewsWithIds.put(IdRes.dialog_title, 3);
    sViewsWithIds.put(IdRes.dialog_text, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogDownloadBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The base class does not expose the root view, so this class keeps its own reference to it;
    // clearing its tag removes the layout marker once mapping is done.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
