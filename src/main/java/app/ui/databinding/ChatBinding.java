/*
 * Holds direct references to the views of a chat screen layout, so screen code can reach the
 * message input, the send, microphone and recording controls, the two lists and the animations
 * without looking views up by id. A subclass finds the views, casts them and passes them to the
 * constructor, which stores each one in a final field. Nine of the views are stored twice, once
 * under a descriptive name and once under a name matching the layout id. Both fields of a pair
 * hold the same instance, so code may use either name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChatBinding extends ViewDataBinding {

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backButton;

  /**
   * A TextView rather than an ImageView, so it can show text and still take click listeners.
   */
  @NonNull
  public final TextView backToKeyboardButton;

  @NonNull
  public final ImageView creditsIcon;

  @NonNull
  public final ImageView microphoneButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView startRecordingButton;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final LottieAnimationView avatarTalkingAnimation;

  @NonNull
  public final LottieAnimationView recordingAnimation;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView creditsText;

  /**
   * A plain View with no widget type; only its position, size and visibility can be changed
   * through this field.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View offsetHelperView;

  /**
   * Top-level view of the layout; the subclass clears its tag after mapping the views.
   */
  @NonNull
  public final ConstraintLayout root;


  /** The views above under the names of their layout ids. */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivStartRecording;

  @NonNull
  public final TextView ivBackToKeyboard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LottieAnimationView lottieRecording;

  @NonNull
  public final LottieAnimationView lottieAvatarTalking;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * _j is the binding component, _root the inflated view tree and _i the number of observable
   * fields passed to ViewDataBinding. The remaining parameters are views in this fixed order. Many
   * of them share a type (eight ImageViews, four TextViews), so a subclass that swaps two of them
   * still compiles but wires the wrong view, and callers must keep this order exactly.
   */
  protected ChatBinding(Object _j, View _root, int _i, ConstraintLayout root, EditText messageInput,
      ImageView avatarImage, ImageView backButton, TextView backToKeyboardButton,
      ImageView creditsIcon, ImageView microphoneButton, ImageView sendButton,
      ImageView startRecordingButton, LinearLayout creditsLayout,
      LottieAnimationView avatarTalkingAnimation, LottieAnimationView recordingAnimation,
      RecyclerView chatList, RecyclerView suggestionList, TextView cancelText, TextView creditsText,
      View bottomView, View offsetHelperView) {
    // ViewDataBinding must be set up with the component and root before any field is assigned,
    // because the language requires the super call to come first.
    super(_j, _root, _i);
    this.root = root;
    this.messageInput = messageInput;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.backToKeyboardButton = backToKeyboardButton;
    this.creditsIcon = creditsIcon;
    this.microphoneButton = microphoneButton;
    this.sendButton = sendButton;
    this.startRecordingButton = startRecordingButton;
    this.creditsLayout = creditsLayout;
    this.avatarTalkingAnimation = avatarTalkingAnimation;
    this.recordingAnimation = recordingAnimation;
    this.chatList = chatList;
    this.suggestionList = suggestionList;
    this.cancelText = cancelText;
    this.creditsText = creditsText;
    this.bottomView = bottomView;
    this.offsetHelperView = offsetHelperView;
    // The aliases are assigned from the same parameters as the descriptive fields, so etMessage ==
    // messageInput, ivSend == sendButton and so on; setting a listener or visibility through
    // either name affects one view.
    this.etMessage = messageInput;
    this.ivSend = sendButton;
    this.ivMicrophone = microphoneButton;
    this.ivStartRecording = startRecordingButton;
    this.ivBackToKeyboard = backToKeyboardButton;
    this.tvCancel = cancelText;
    this.lottieRecording = recordingAnimation;
    this.lottieAvatarTalking = avatarTalkingAnimation;
    this.rvSuggestions = suggestionList;
  }
}
