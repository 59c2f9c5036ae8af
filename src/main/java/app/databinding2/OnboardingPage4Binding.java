/*
 * Declares the views of the fourth onboarding page (titles, texts, check images, a graph, a
 * scroller, a list and a progress indicator) plus one bindable Boolean, loading. The protected
 * constructor sets each view field once. The subclass's setLoading stores the value and, on the
 * next rebind, switches which of the list and the progress indicator is visible.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class OnboardingPage4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /** The list of reviews, as the page calls it. */
  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView graph;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title31;

  @NonNull
  public final TextView title32;

  @NonNull
  public final TextView title33;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final NestedScrollView pageScroller;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Written only by the subclass's setLoading. Null until then, and unboxed as false when bindings
   * run.
   */
  protected Boolean loading;

  protected OnboardingPage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout linearLayout, ImageView graph, TextView text1,
      TextView text2, TextView text31, TextView text32, TextView text33, TextView title1,
      TextView title2, TextView title3, TextView title31, TextView title32, TextView title33,
      ImageView check1, ImageView check2, ImageView check3, NestedScrollView pageScroller,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // commentRecyclerview is the same view as recyclerView, so visibility changes made through
    // either name affect the one list.
    this.commentRecyclerview = recyclerView;
    this.linearLayout = linearLayout;
    this.graph = graph;
    this.text1 = text1;
    this.text2 = text2;
    this.text31 = text31;
    this.text32 = text32;
    this.text33 = text33;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title31 = title31;
    this.title32 = title32;
    this.title33 = title33;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.pageScroller = pageScroller;
    // Together with recyclerView, this is one of the only two views whose state the subclass
    // binds.
    this.progressIndicator = progressIndicator;
  }

  /**
   * In OnboardingPage4BindingImpl the visible effect happens on the next rebind, not inside this
   * call.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
