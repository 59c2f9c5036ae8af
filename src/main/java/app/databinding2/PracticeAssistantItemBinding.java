/*
 * Plain view binding for the practice assistant item, with no data-binding variables. inflate
 * creates the layout detached, adds it to the parent only on request, and hands the root to bind.
 * bind looks up each required child by id and builds an immutable holder. If any lookup fails, it
 * throws a NullPointerException naming the first missing resource. Callers then drive the public
 * views themselves.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PracticeAssistantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivStartPracticePremium;

  @NonNull
  public final LinearLayout llStartPractice;

  @NonNull
  public final TextView tvStartPractice;

  @NonNull
  public final TextView tvTitle;

  private PracticeAssistantItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivIcon, @NonNull ImageView ivPremium,
      @NonNull ImageView ivStartPracticePremium, @NonNull LinearLayout llStartPractice,
      @NonNull TextView tvStartPractice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivPremium = ivPremium;
    this.ivStartPracticePremium = ivStartPracticePremium;
    this.llStartPractice = llStartPractice;
    this.tvStartPractice = tvStartPractice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while keeping the attach step
    // separate.
    View root = inflater.inflate(LayoutIds.item_practice_assistant, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeAssistantItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves the block at the first null lookup. Lookups run in a fixed order, so if
    // both iv_icon and tv_title are absent, the error names iv_icon.
    missingId: {
      // The root must itself be a FrameLayout, or this cast throws a ClassCastException before any
      // lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = ViewIds.iv_start_practice_premium;
      ImageView ivStartPracticePremium = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPracticePremium == null) {
        break missingId;
      }

      id = ViewIds.ll_start_practice;
      LinearLayout llStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (llStartPractice == null) {
        break missingId;
      }

      id = ViewIds.tv_start_practice;
      TextView tvStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPractice == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new PracticeAssistantItemBinding((FrameLayout) rootView, container, ivIcon, ivPremium,
          ivStartPracticePremium, llStartPractice, tvStartPractice, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
