/*
 * Fills an onboarding comment item from an OnboardingUser. setComment, or setVariable with id 5,
 * stores the user, sets bit 0 of dirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the flags and clears them, then reads three resource ids from the user. It sets the
 * comment text, the name text and the image drawable from those ids. The constructor calls
 * invalidateAll, so the first pass runs even before any user is set.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import ui.onboarding.OnboardingUser;
import app.resources2.ViewIds;

public class OnboardingCommentItemBindingImpl extends OnboardingCommentItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // item_bg and item_stars are found by id in slots 4 and 5. Slots 1 to 3 (image, name, comment)
    // are views found by tag, which is why their tags are cleared below.
    sViewsWithIds.put(ViewIds.item_bg, 4);
    sViewsWithIds.put(ViewIds.item_stars, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // bit 0: comment changed, bit 1: full invalidation
  private long dirtyFlags = -1L;

  public OnboardingCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, three tagged views and the two id lookups.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OnboardingCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of casts follows the base constructor, not the slot order. The comment text comes
    // from slot 3 and the image from slot 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.commentText.setTag(null);
    this.image.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setComment(@Nullable OnboardingUser Comment) {
    this.comment = Comment;
    synchronized(this) {
      // The bit is ORed in, so a pending full invalidation (bit 1) stays set.
      dirtyFlags |= 0x1L;
    }
    // Property id 5 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a setComment made during the pass sets bit
    // 0 again and is applied on the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int commentCommentRes = 0;
    int commentNameRes = 0;
    OnboardingUser comment = this.comment;
    Drawable commentImage = null;
    int commentImageRes = 0;

    // The mask 0x3 covers both bits. After setComment alone the flags are 0x1, and 0x1 & 0x3 is
    // nonzero, so all three views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // The three resource ids are read only when a user is set; otherwise they keep their zero
      // defaults.
      if(comment != null) {
        commentCommentRes = comment.getCommentRes();
        commentNameRes = comment.getNameRes();
        commentImageRes = comment.getImageRes();
      }
      commentImage = ContextCompat.getDrawable(getRoot().getContext(), commentImageRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Text is set from string resource ids rather than strings.
      this.commentText.setText(commentCommentRes);
      ImageViewBindingAdapter.setImageDrawable(this.image, commentImage);
      this.nameText.setText(commentNameRes);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with the full-invalidation bit. The bit-1 check
      // in executeBindings treats it the same as a change.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5 is accepted. Any other id returns false without touching the stored user.
    if (5 == variableId) {
      setComment((OnboardingUser) variable);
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
