/*
 * Builds BaseGameBinding from an inflated game layout and keeps the included content page in step
 * when rebinding. The static tables tell mapBindings which slot of a nine-element array each view
 * fills: slot 0 holds the root, slot 1 the container around the include, slot 2 the included
 * binding, and slots 3 to 8 the views found by id. The private constructor casts those slots into
 * the base fields, and invalidateAll then schedules a first pass. The layout binds no variables,
 * so each pass only clears the dirty flag and forwards the work to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.progressview.ProgressView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class GameBindingImpl extends BaseGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the view at slot 1. It is inflated from LayoutIds.game_content_page,
    // and its binding is stored at slot 2, which the constructor casts to BaseLottieAnswerBinding.
    sIncludes.setIncludes(1, new String[]{"game_content_page"}, new int[] {2}, new int[] {LayoutIds.game_content_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnBack, 3);
    sViewsWithIds.put(ViewIds.btn_hint, 4);
    sViewsWithIds.put(ViewIds.hint_icon, 5);
    sViewsWithIds.put(ViewIds.hint_count, 6);
    sViewsWithIds.put(ViewIds.progress, 7);
    sViewsWithIds.put(ViewIds.btnPass, 8);
  }

  public GameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 must match the highest slot index in the static tables plus one, or mapBindings
    // would write outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[8]
        , (BaseLottieAnswerBinding) bindings[2]
        , (LinearLayoutCompat) bindings[1]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[5]
        , (ProgressView) bindings[7]
        );
    // Registering the included binding ties it to this one, so its rebinds are driven from here
    // rather than scheduled on their own.
    this.setContainedBinding(gameContentPage);
    this.hintContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gameContentPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the child runs, so an invalidateAll that arrives during the
      // pass leaves it nonzero and triggers another pass.
      dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(gameContentPage);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // A change still pending in the included page counts as pending here too, so one call covers
    // the whole tree.
    if (gameContentPage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pass as needed. The include is invalidated as well, so the next
      // pass refreshes both.
      dirtyFlags = 2L;
    }
    gameContentPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
