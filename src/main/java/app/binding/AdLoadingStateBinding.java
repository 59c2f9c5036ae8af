/*
 * Gives typed access to the views of the ad loading state layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the result to bind, or by calling bind on a view that already
 * holds that layout. bind looks up the one required child and throws if it is missing, so any
 * instance it returns has non-null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lanvotor.LayoutIds;
import com.github.lanvotor.ViewIds;

public final class AdLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtLoadingState;

  private AdLoadingStateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView txtLoadingState) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.txtLoadingState = txtLoadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and addView attaches the view afterwards, so
    // the view returned and bound is the layout itself rather than the parent. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_ad_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is cast here, so rootLayout and root are the same object. A root of
      // any other type throws ClassCastException before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.txtLoadingState;
      AppCompatTextView txtLoadingState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingState == null) {
        break missingId;
      }

      return new AdLoadingStateBinding((ConstraintLayout) rootView, rootLayout, txtLoadingState);
    }
    // This line is reached only through the break, so id still holds the id whose lookup failed
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
