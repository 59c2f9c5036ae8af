package com.example.talk_with_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;
import app.ui.databinding.ChatBindingImpl;
import app.ui.databinding.DialogBeforeCloseBindingImpl;
import app.ui.databinding.DialogSpeechRecognizeErrorBindingImpl;
import app.ui.databinding.DialogUnlockPremiumBindingImpl;
import app.ui.databinding.ItemChatBindingImpl;
import app.ui.databinding.ItemSuggestionBindingImpl;
import app.ui.databinding.TalkWithAiActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the talk module: turns its layout ids and root tags into the binding
 * classes of app.ui.databinding. A layout is listed in layoutIds, in the switch and in the tag
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TACTIVITYTALKWITHAI = 1;

  private static final int LAYOUT_TFRAGMENTCHAT = 2;

  private static final int LAYOUT_TITEMCHAT = 3;

  private static final int LAYOUT_ITEMSUGGESTION = 4;

  private static final int LAYOUT_TDIALOGUNLOCKPREMIUM = 5;

  private static final int LAYOUT_TDIALOGSPEECHRECOGNIZEERROR = 6;

  private static final int LAYOUT_DIALOGBEFORECLOSE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_activity_talk_with_ai, LAYOUT_TACTIVITYTALKWITHAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_chat, LAYOUT_TFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_item_chat, LAYOUT_TITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_unlock_premium, LAYOUT_TDIALOGUNLOCKPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_dialog_speech_recognize_error, LAYOUT_TDIALOGSPEECHRECOGNIZEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_before_close, LAYOUT_DIALOGBEFORECLOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TACTIVITYTALKWITHAI: {
          if ("layout/t_activity_talk_with_ai_0".equals(tag)) {
            return new TalkWithAiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_activity_talk_with_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_TFRAGMENTCHAT: {
          if ("layout/t_fragment_chat_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TITEMCHAT: {
          if ("layout/t_item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_TDIALOGUNLOCKPREMIUM: {
          if ("layout/t_dialog_unlock_premium_0".equals(tag)) {
            return new DialogUnlockPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_dialog_unlock_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_TDIALOGSPEECHRECOGNIZEERROR: {
          if ("layout/t_dialog_speech_recognize_error_0".equals(tag)) {
            return new DialogSpeechRecognizeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_dialog_speech_recognize_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEFORECLOSE: {
          if ("layout/dialog_before_close_0".equals(tag)) {
            return new DialogBeforeCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_before_close is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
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

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/t_activity_talk_with_ai_0", R.layout.t_activity_talk_with_ai);
      sKeys.put("layout/t_fragment_chat_0", R.layout.t_fragment_chat);
      sKeys.put("layout/t_item_chat_0", R.layout.t_item_chat);
      sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
      sKeys.put("layout/t_dialog_unlock_premium_0", R.layout.t_dialog_unlock_premium);
      sKeys.put("layout/t_dialog_speech_recognize_error_0", R.layout.t_dialog_speech_recognize_error);
      sKeys.put("layout/dialog_before_close_0", R.layout.dialog_before_close);
    }
  }
}
