/*
 * Builds a ChatBinding from an already inflated chat view tree. The public constructor asks
 * ViewDataBinding.mapBindings to walk the tree and fill an 18-slot array, with slot 0 holding the
 * root and slots 1 to 17 the views whose ids are listed in the static table. The private
 * constructor then casts each slot into the order the base constructor expects. The layout binds
 * no variables or expressions, so the dirty flag only records whether a first pass is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ChatBindingImpl extends ChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the mapBindings array, and these numbers must match the
   * casts in the private constructor. For example, R.id.et_message goes to slot 11, bindings[11]
   * is cast to EditText and passed as messageInput.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so the binding counts as pending from creation; invalidateAll in the
   * constructor then narrows it to 1.
   */
  private long mDirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.keyboard.talk.R.id.rv_chat, 1);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_back, 2);
    sViewsWithIds.put(app.keyboard.talk.R.id.ll_credits, 3);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_credits, 4);
    sViewsWithIds.put(app.keyboard.talk.R.id.tv_credits, 5);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_avatar, 6);
    sViewsWithIds.put(app.keyboard.talk.R.id.view_offset_helper, 7);
    sViewsWithIds.put(app.keyboard.talk.R.id.lottie_avatar_talking, 8);
    sViewsWithIds.put(app.keyboard.talk.R.id.view_bottom, 9);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_send, 10);
    sViewsWithIds.put(app.keyboard.talk.R.id.et_message, 11);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_microphone, 12);
    sViewsWithIds.put(app.keyboard.talk.R.id.lottie_recording, 13);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_start_recording, 14);
    sViewsWithIds.put(app.keyboard.talk.R.id.iv_back_to_keyboard, 15);
    sViewsWithIds.put(app.keyboard.talk.R.id.tv_cancel, 16);
    sViewsWithIds.put(app.keyboard.talk.R.id.rv_suggestions, 17);
  }
  public ChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: one slot for the root plus the 17 ids in sViewsWithIds, so it must
    // stay larger than the highest slot number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[11], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[14], (LinearLayout) bindings[3], (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[13], (RecyclerView) bindings[1], (RecyclerView) bindings[17], (TextView) bindings[16], (TextView) bindings[5], (View) bindings[9], (View) bindings[7]);
    // Clears the tag the layout put on the root view, then setRootTag records this binding on that
    // view so the view can lead back to its binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock makes this read see flag writes made by invalidateAll or executeBindings on another
    // thread.
    synchronized(this) {
      return (mDirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running it at
    // once.
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever requests a rebind.
    return false;
  }
}
