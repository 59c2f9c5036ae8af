/*
 * Resolves a layout resource id and a root view's tag to the matching binding object.
 * getDataBinder first maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id
 * and insists on a non-null tag. internalGetViewDataBinding0 then checks the tag string exactly
 * and constructs the binding class. getLayoutId runs the other way, from tag string to layout id,
 * using the lazily built InnerLayoutIdLookup table, so both tables must list the same three
 * layouts and tag strings for the two directions to agree.
 */
package com.github.lanvotor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.EmailOtpBindingImpl;
import app.binding.OtpVerifyBindingImpl;
import app.binding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get yields 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_DEFERREDLINKSAMPLELOGINDIALOG = 1;

  private static final int LAYOUT_DEFERREDLINKSAMPLEOTPDIALOG = 2;

  private static final int LAYOUT_PAYWALLLOADINGDIALOG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deferred_link_sample_login_dialog, LAYOUT_DEFERREDLINKSAMPLELOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deferred_link_sample_otp_dialog, LAYOUT_DEFERREDLINKSAMPLEOTPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_loading_dialog, LAYOUT_PAYWALLLOADINGDIALOG);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DEFERREDLINKSAMPLELOGINDIALOG: {
        // Only this exact tag string is accepted; any other non-null tag throws
        // IllegalArgumentException instead of returning null.
        if ("layout/deferred_link_sample_login_dialog_0".equals(tag)) {
          return new EmailOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deferred_link_sample_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFERREDLINKSAMPLEOTPDIALOG: {
        if ("layout/deferred_link_sample_otp_dialog_0".equals(tag)) {
          return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deferred_link_sample_otp_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLLOADINGDIALOG: {
        if ("layout/paywall_loading_dialog_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_loading_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // No layouts are bound from multiple root views.
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View[] views, int internalId, Object tag) {
    // With no cases, every id falls through to null, so the array form of getDataBinder returns
    // null even for a known layout once its tag check passes.
    switch(internalId) {
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding only the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.paywall_loading_dialog maps to 3, which leads to SplashBindingImpl if the
    // tag matches; an unlisted layout maps to 0 and returns null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return internalGetViewDataBinding1(component, views, localizedLayoutId, tag);
    }
    return null;
  }

  /** This library's layouts bind no variables, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested class, it is initialized, and sKeys filled, only when getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/deferred_link_sample_login_dialog_0", R.layout.deferred_link_sample_login_dialog);
      sKeys.put("layout/deferred_link_sample_otp_dialog_0", R.layout.deferred_link_sample_otp_dialog);
      sKeys.put("layout/paywall_loading_dialog_0", R.layout.paywall_loading_dialog);
    }
  }
}
