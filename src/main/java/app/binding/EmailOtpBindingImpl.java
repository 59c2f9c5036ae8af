/*
 * Concrete binding for the email OTP layout. It resolves views by id and keeps the dirty flag that
 * ViewDataBinding uses to schedule rebinds. The public constructor has mapBindings fill a 13-slot
 * array from the view tree, and the private constructor passes those slots to the superclass in
 * parameter order. The layout binds no variables or observable fields, so executeBindings only
 * clears the flag, while setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailOtpBindingImpl extends EmailOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root ScrollView,
    // so the ids start at 1, and the array size passed to mapBindings is 13: 12 ids plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.github.lanvotor.ViewIds.btnClose, 1);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.ivAppIcon, 2);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tvTitle, 3);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tvSubtitle, 4);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.emailSection, 5);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.etEmail, 6);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.btnSendOtp, 7);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.progress, 8);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.otpSection, 9);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.tvEmailDisplay, 10);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.etOtp, 11);
    sViewsWithIds.put(com.github.lanvotor.ViewIds.progressBar, 12);
  }
  // views
  @NonNull
  private final ScrollView scrollView;

  public EmailOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the views under root and puts each view whose id appears in sViewsWithIds
    // into that view's slot. sIncludes is null because no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private EmailOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must match sViewsWithIds; for example, etOtp comes from slot 11 and
    // btnSendOtp from slot 7. A wrong index makes the cast throw ClassCastException, or, for two
    // views of the same type, silently binds the wrong one.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag so that setRootTag can attach this binding to the root view.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags starts with all bits set and this
    // call narrows it to 0x1. hasPendingBindings then reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing bindings only clears the pending state.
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
        // The flag is overwritten rather than ORed. With only one bit in use, setting it is enough
        // to mark everything dirty before the rebind request.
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
