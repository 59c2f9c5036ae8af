/*
 * Turns inflated views into generated binding objects for eight layouts and converts binding
 * variable ids back to their names. A layout resource id is first mapped through layoutIds to a
 * local number from 1 to 8, which selects a switch case in the single-view getDataBinder. That
 * case checks the view's tag string and builds the matching binding class. getLayoutId works the
 * other way, from tag string to resource id, and convertBrIdToString reads the InnerBrLookup
 * table. collectDependencies returns two further mappers.
 */
package com.rallelix;

import app.resources.LayoutIds;

import app.databinding.ActivitySpeechMainBindingImpl;
import app.databinding.DialogDownloadBindingImpl;
import app.databinding.DialogIntroBindingImpl;
import app.databinding.ItemConversationBindingImpl;
import app.databinding.SpeechFragmentSelectLangBindingImpl;
import app.databinding.SpeechFragmentTranslateBinding2;
import app.databinding.SpeechItemLangBinding;
import app.databinding.SpeechSelectLangDialogBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each resource id to a local case number. The numbers must stay positive and match the
   * case labels in getDataBinder, since 0 is what SparseIntArray.get returns for a missing key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(LayoutIds.activity_speech_main, 1);
    layoutIds.put(LayoutIds.dialog_download, 2);
    layoutIds.put(LayoutIds.dialog_intro, 3);
    layoutIds.put(LayoutIds.item_conversation, 4);
    layoutIds.put(LayoutIds.speech_fragment_select_lang, 5);
    layoutIds.put(LayoutIds.speech_fragment_translate, 6);
    layoutIds.put(LayoutIds.speech_item_lang, 7);
    layoutIds.put(LayoutIds.speech_select_lang_dialog, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout not in the table reads as 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each known layout requires a tag, so a view without one fails at once instead of being
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag is accepted. For example, layoutId activity_speech_main gives case 1,
          // and a view tagged layout/activity_speech_main_0 yields ActivitySpeechMainBindingImpl,
          // while any other tag throws.
          if ("layout/activity_speech_main_0".equals(tag)) {
            return new ActivitySpeechMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_intro_0".equals(tag)) {
            return new DialogIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intro is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/speech_fragment_select_lang_0".equals(tag)) {
            return new SpeechFragmentSelectLangBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speech_fragment_select_lang is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/speech_fragment_translate_0".equals(tag)) {
            // Case 6 builds SpeechFragmentTranslateBinding2, and cases 7 and 8 build classes
            // without the Impl suffix; the tag check is the same.
            return new SpeechFragmentTranslateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speech_fragment_translate is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/speech_item_lang_0".equals(tag)) {
            return new SpeechItemLangBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speech_item_lang is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/speech_select_lang_dialog_0".equals(tag)) {
            return new SpeechSelectLangDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speech_select_lang_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and for a known layout with a tagged first view this
    // overload still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder class, its map is filled only when getLayoutId first touches it. Its keys
   * must equal the tag strings checked in getDataBinder.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(8);

    static {
      layoutIdMap.put("layout/activity_speech_main_0", LayoutIds.activity_speech_main);
      layoutIdMap.put("layout/dialog_download_0", LayoutIds.dialog_download);
      layoutIdMap.put("layout/dialog_intro_0", LayoutIds.dialog_intro);
      layoutIdMap.put("layout/item_conversation_0", LayoutIds.item_conversation);
      layoutIdMap.put("layout/speech_fragment_select_lang_0", LayoutIds.speech_fragment_select_lang);
      layoutIdMap.put("layout/speech_fragment_translate_0", LayoutIds.speech_fragment_translate);
      layoutIdMap.put("layout/speech_item_lang_0", LayoutIds.speech_item_lang);
      layoutIdMap.put("layout/speech_select_lang_dialog_0", LayoutIds.speech_select_lang_dialog);
    }
  }

  /**
   * Sized for the six variable ids registered below, with _all included alongside the named
   * variables.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(6);

    static {
      sKeys.put(app.resources.BR._all, "_all");
      sKeys.put(app.resources.BR.intro, "intro");
      sKeys.put(app.resources.BR.model, "model");
      sKeys.put(app.resources.BR.sourceSelected, "sourceSelected");
      sKeys.put(app.resources.BR.targetSelected, "targetSelected");
      sKeys.put(app.resources.BR.viewModel, "viewModel");
    }
  }
}
