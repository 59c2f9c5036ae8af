/*
 * Holds final references to the views of the OTP verification screen, including the code input,
 * the TextInputLayout around it, the verify button and a progress bar. The class is abstract: a
 * subclass resolves the views and passes them in. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpVerifyBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnVerifyOtp;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field names in alphabetical order. tvSubtitle and tvTitle share
   * a type, so passing them swapped at the call site would still compile.
   */
  protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnVerifyOtp, TextInputEditText etOtp,
      ImageView ivAppIcon, ProgressBar progressBar, TextInputLayout tilOtp,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtp = etOtp;
    this.ivAppIcon = ivAppIcon;
    this.progressBar = progressBar;
    this.tilOtp = tilOtp;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
