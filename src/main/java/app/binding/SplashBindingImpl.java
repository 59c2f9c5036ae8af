/*
 * Concrete binding for the splash layout. It resolves three child views by id, takes the root
 * layout from slot 0, and passes all four to SplashBinding. It binds no variables, so its state is
 * a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SplashBindingImpl extends SplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three ids take slots 1 to 3, and slot 0 holds the root layout, so mapBindings is asked for 4
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.github.lanvotor.ViewIds.iv_close, 1);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.lottie, 2);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tv_loading, 3);
  }

  public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root layout goes to the superclass as a public field instead of being kept in a private
    // field here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // this.root is the ConstraintLayout field inherited from SplashBinding, while the bare root on
    // the next line is the constructor's View parameter, which shadows that field.
    this.root.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flag with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so this only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
