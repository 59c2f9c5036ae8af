/*
 * Declares the typed views of the email OTP screen: a header with close button, icon, title and
 * subtitle, an email-entry section with its own progress bar, and an OTP-entry section with a
 * second progress bar. The class is abstract, so a subclass resolves the views and passes them in.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view. All fields are final, so the view references stay fixed for the life
 * of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EmailOtpBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final LinearLayout emailSection;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout otpSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmailDisplay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field names in alphabetical order, not their order in the
   * layout. The two ProgressBars share a type, as do the three TextViews, so passing them in
   * swapped positions would still compile.
   */
  protected EmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnSendOtp, LinearLayout emailSection,
      TextInputEditText etEmail, TextInputEditText etOtp, ImageView ivAppIcon,
      LinearLayout otpSection, ProgressBar progress, ProgressBar progressBar,
      TextView tvEmailDisplay, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSendOtp = btnSendOtp;
    this.emailSection = emailSection;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.ivAppIcon = ivAppIcon;
    this.otpSection = otpSection;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvEmailDisplay = tvEmailDisplay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
