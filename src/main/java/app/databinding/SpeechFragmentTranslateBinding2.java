package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.BR;
import app.resources.IdRes;

/**
 * Binding of speech_fragment_translate. A side that is not selected is listening: its animation
 * shows in place of its microphone icon.
 */
public class SpeechFragmentTranslateBinding2 extends SpeechFragmentTranslateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.cl_language_bar, 1);
    sViewsWithIds.put(IdRes.iv_translate_back, 2);
    sViewsWithIds.put(IdRes.tv_source_language_name, 3);
    sViewsWithIds.put(IdRes.tv_target_language_name, 4);
    sViewsWithIds.put(IdRes.view_source_divider, 5);
    sViewsWithIds.put(IdRes.rv_messages, 6);
    sViewsWithIds.put(IdRes.iv_voice_panel_bg, 7);
    sViewsWithIds.put(IdRes.ll_voice_panel, 8);
    sViewsWithIds.put(IdRes.tv_source_hint, 9);
    sViewsWithIds.put(IdRes.iv_source_mic, 10);
    sViewsWithIds.put(IdRes.iv_source_mic_icon, 11);
    sViewsWithIds.put(IdRes.lottie_source_listening, 12);
    sViewsWithIds.put(IdRes.iv_target_mic, 13);
    sViewsWithIds.put(IdRes.iv_target_mic_icon, 14);
    sViewsWithIds.put(IdRes.lottie_target_listening, 15);
    sViewsWithIds.put(IdRes.view_target_divider, 16);
    sViewsWithIds.put(IdRes.cb_auto_play, 17);
    sViewsWithIds.put(IdRes.tv_target_hint, 18);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public SpeechFragmentTranslateBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SpeechFragmentTranslateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The source microphone button (iv_source_mic) is the field targetSound, the target one
    // (iv_target_mic) is targetCopy, the back arrow is sourceSound and the panel background is
    // sourceCopy: the slots follow what TranslateFragment does with each field.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[12]
        , (LottieAnimationView) bindings[15]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (AppCompatCheckBox) bindings[17]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (View) bindings[5]
        , (View) bindings[16]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.sourceSelected == variableId) {
      setSourceSelected((Boolean) variable);
    } else if (BR.targetSelected == variableId) {
      setTargetSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSourceSelected(@Nullable Boolean SourceSelected) {
    this.sourceSelected = SourceSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sourceSelected);
    super.requestRebind();
  }

  @Override
  public void setTargetSelected(@Nullable Boolean TargetSelected) {
    this.targetSelected = TargetSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.targetSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read sourceSelected ? View.VISIBLE : View.GONE (icon), the reverse for the animation
    if ((dirtyFlags & 0x5L) != 0) {
      boolean selected = ViewDataBinding.safeUnbox(this.sourceSelected);
      this.sourceIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
      this.sourceAnimation.setVisibility(selected ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      boolean selected = ViewDataBinding.safeUnbox(this.targetSelected);
      this.targetIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
      this.targetAnimation.setVisibility(selected ? View.GONE : View.VISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sourceSelected
      flag 1 (0x2L): targetSelected
      flag 2 (0x4L): null
    flag mapping end*/
}
