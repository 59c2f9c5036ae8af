/*
 * Builds HomeBinding from an inflated home layout and keeps its two included cards in step when
 * rebinding. mapBindings fills a ten-element array from the static tables: slot 0 holds the root,
 * slot 1 the LinearLayout that holds both includes, slots 2 and 3 the card bindings, and slots 4
 * to 9 the views found by id. The constructor casts those slots into the base fields and registers
 * both cards. Each later rebind, invalidation or pending check on this binding is then forwarded
 * to both cards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class HomeBindingImpl extends HomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout linearLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Names, slots and layout ids pair up by position: home_talk_with_ai_start goes to slot 2 and
    // home_talk_with_ai_continue to slot 3. Reordering one array without the others would swap the
    // cards.
    sIncludes.setIncludes(1, new String[]{"home_talk_with_ai_start", "home_talk_with_ai_continue"}, new int[] {2, 3}, new int[] {LayoutIds.home_talk_with_ai_start, LayoutIds.home_talk_with_ai_continue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_notifications, 4);
    sViewsWithIds.put(ViewIds.tv_notif_badge, 5);
    sViewsWithIds.put(ViewIds.btnBack, 6);
    sViewsWithIds.put(ViewIds.iv_premium, 7);
    sViewsWithIds.put(ViewIds.home_scroll, 8);
    sViewsWithIds.put(ViewIds.rvMenu, 9);
  }

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the tables above: slot 3 (continue) becomes a GameScreenBinding and
    // slot 2 (start) a CardFrameBinding. A mismatch fails with a ClassCastException at
    // construction.
    super(bindingComponent, root, 2
        , (TextView) bindings[6]
        , (NestedScrollView) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[9]
        , (GameScreenBinding) bindings[3]
        , (CardFrameBinding) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The LinearLayout at slot 1 hosts both included cards and has no public field.
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    // Both cards are registered before invalidateAll, so the first pass already treats them as
    // children of this binding.
    this.setContainedBinding(homeTalkWithAiContinue);
    this.setContainedBinding(homeTalkWithAiStart);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included cards get the same owner, so observers inside them follow this screen's
    // lifecycle.
    homeTalkWithAiStart.setLifecycleOwner(lifecycleOwner);
    homeTalkWithAiContinue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // The start card runs first and then the continue card. Neither depends on the other's result.
    ViewDataBinding.executeBindingsOn(homeTalkWithAiStart);
    ViewDataBinding.executeBindingsOn(homeTalkWithAiContinue);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The check stops at the first binding with work pending: first this one, then the start card,
    // then the continue card.
    if (homeTalkWithAiStart.hasPendingBindings()) {
      return true;
    }
    if (homeTalkWithAiContinue.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nonzero marks a pass as needed. Both cards are invalidated as well, so the scheduled pass
      // refreshes all three bindings.
      dirtyFlags = 4L;
    }
    homeTalkWithAiStart.invalidateAll();
    homeTalkWithAiContinue.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
