/*
 * Concrete binding for the OTP verification layout. It maps view ids to array slots, resolves the
 * views through mapBindings, and passes them to the superclass constructor. The layout binds no
 * variables or observable fields, so the binding state is a single dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and setVariable and onFieldChange always
 * return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtpVerifyBindingImpl extends OtpVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids take slots 1 to 8, and slot 0 holds the root ScrollView, which is why mapBindings
    // is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.github.lanvotor.ViewIds.btnClose, 1);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.ivAppIcon, 2);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tvTitle, 3);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tvSubtitle, 4);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tilOtp, 5);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.etOtp, 6);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.btnVerifyOtp, 7);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.progressBar, 8);
  }
  // views
  @NonNull
  private final ScrollView scrollView;

  public OtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match sViewsWithIds; for example, tilOtp is slot 5 and etOtp is slot 6. A
    // mismatch throws ClassCastException, or binds the wrong TextView, since two of them share a
    // type.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // mDirtyFlags is initialised with all bits set after super returns, and the invalidateAll call
    // below then narrows it to 0x1.
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running bindings only marks the binding clean.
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
        // A single bit is enough to mark the whole binding dirty, because the layout has nothing
        // finer to track.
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
