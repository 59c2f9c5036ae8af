/*
 * Turns the intro flag into view state. setIntro stores the value, sets dirty bit 0x1 and requests
 * a rebind; executeBindings later copies and clears the bits under the lock, reads the flag once,
 * and writes visibility, background and title text. invalidateAll sets bit 0x2 to force a full
 * pass, so the values are applied when either bit is set. Only the spacer view has an id;
 * mapBindings finds the other four bound views through their binding tags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.StringResources;

public class DialogIntroBindingImpl extends DialogIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 5 is the only slot filled by id; slots 1 to 4 come from the views' binding tags, which
    // is why the constructor clears those tags.
    sViewsWithIds.put(IdRes.view, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogIntroBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    // The binding tags were only needed so mapBindings could locate these views, so they are
    // cleared once the views are held in fields.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind, so executeBindings applies every value even if intro was
      // never set; with intro still null, this shows the false case.
      mDirtyFlags = 2;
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
  public void setIntro(@Nullable Boolean Intro) {
    // The field is written before the lock is taken. Because executeBindings reads it only when
    // the rebind pass runs, the value in effect is the last one set before that pass.
    this.intro = Intro;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.intro);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags under the lock means a setIntro call that arrives
      // during this pass sets a fresh bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean Intro = this.intro;
    boolean introDefaulIntro = false;
    Drawable introBgIntro2oJavaLangObjectRefdotaRoid = null;
    int introFirstViewVISIBLEIntroSecondViewINVISIBLE = 0;
    String introTextAppcompatResourcesTextIntroText1AppcompatResourcesTextIntroText2 = null;
    int introSecondViewINVISIBLEIntroSecondViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // safeUnbox turns a null Intro into false, so null and false produce the same views.
      introDefaulIntro = ViewDataBinding.safeUnbox(Intro);
      if((dirtyFlags & 0x3L) != 0) {
        if(introDefaulIntro) {
            dirtyFlags |= 0x2a8L;
        }
        else {
            dirtyFlags |= 0x154L;
        }
      }

        // read Intro ? R.drawable.bg_intro_1 : R.drawable.bg_intro_2
        introBgIntro2oJavaLangObjectRefdotaRoid = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), introDefaulIntro ? DrawableRes.bg_intro_1 : DrawableRes.bg_intro_2);
        // read Intro ? View.INVISIBLE : View.VISIBLE
        introSecondViewINVISIBLEIntroSecondViewVISIBLE = introDefaulIntro ? View.INVISIBLE : View.VISIBLE;
        // read Intro ? View.VISIBLE : View.INVISIBLE
        introFirstViewVISIBLEIntroSecondViewINVISIBLE = introDefaulIntro ? View.VISIBLE : View.INVISIBLE;
        // Example: with intro true, firstImage is VISIBLE, secondImage is INVISIBLE (it keeps its
        // space), the container gets bg_intro_1 and the title gets intro_text_1. With false or
        // null, secondImage shows instead, with bg_intro_2 and intro_text_2.
        introTextAppcompatResourcesTextIntroText1AppcompatResourcesTextIntroText2 = introDefaulIntro ? title.getResources().getString(StringResources.intro_text_1) : title.getResources().getString(StringResources.intro_text_2);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstImage.setVisibility(introFirstViewVISIBLEIntroSecondViewINVISIBLE);
      this.secondImage.setVisibility(introSecondViewINVISIBLEIntroSecondViewVISIBLE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, introBgIntro2oJavaLangObjectRefdotaRoid);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, introTextAppcompatResourcesTextIntroText1AppcompatResourcesTextIntroText2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Intro
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.intro == variableId) {
      // The cast throws ClassCastException for a value that is not a Boolean; a null variable is
      // accepted and behaves as false.
      setIntro((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
