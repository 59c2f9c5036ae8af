/*
 * Resolves the app module's layout resources to data binding classes for the androidx data binding
 * library, in both directions: layout id to binding object, and view tag string to layout id. The
 * static layoutIds table turns a layout resource id into a small case number, and getDataBinder
 * switches on that number to check the root view's tag and build the matching binding.
 * InnerLayoutIdLookup maps the same tag strings back to layout ids for getLayoutId.
 * collectDependencies lists the mappers of other modules, and a layout that is not registered here
 * yields null from getDataBinder, so the library can ask those mappers instead. The three tables
 * (layoutIds, the switch cases, sKeys) have to agree entry for entry; adding a layout means a put
 * here, a case in the switch and a key in sKeys.
 */
package com.belvenex.learnandspeak.android2023;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import app.databinding2.AiLessonItemBindingImpl;
import app.databinding2.AnswerMeaningBinding;
import app.databinding2.CardFrameBindingImpl;
import app.databinding2.CategoryBinding;
import app.databinding2.ConversationCategoryBindingImpl;
import app.databinding2.CurrentLessonBindingImpl;
import app.databinding2.DialogLanguageSelection1BindingImpl;
import app.databinding2.DialogLanguageSelection2BindingImpl;
import app.databinding2.ExitDialogBindingImpl;
import app.databinding2.ExitGameDialogBinding;
import app.databinding2.FragmentBelsaZaBinding;
import app.databinding2.FragmentChatBinding;
import app.databinding2.FragmentDailyConversationBinding;
import app.databinding2.WordsBindingImpl;
import app.databinding2.RecyclerTitleBinding;
import app.databinding2.GameBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.HomeBottomNavbarBindingImpl;
import app.databinding2.IncomingChatItemBindingImpl;
import app.databinding2.ItemGameBinding;
import app.databinding2.ItemHomeMenuBinding;
import app.databinding2.ItemLevelBinding;
import app.databinding2.ItemWordsBindingImpl;
import app.databinding2.LanguageLevelsBinding;
import app.databinding2.LessonStatusBindingImpl;
import app.databinding2.MaybeLaterDialogBindingImpl;
import app.databinding2.MessageDialogBinding;
import app.databinding2.NativeAdBinding;
import app.databinding2.NavButtonsBindingImpl;
import app.databinding2.NotificationsBindingImpl;
import app.databinding2.OnboardingCommentItemBindingImpl;
import app.databinding2.OnboardingFragmentBindingImpl;
import app.databinding2.OnboardingPage1BindingImpl;
import app.databinding2.OnboardingPage2BindingImpl;
import app.databinding2.OnboardingPage3BindingImpl;
import app.databinding2.OnboardingPage4BindingImpl;
import app.databinding2.OutgoingChatItemBindingImpl;
import app.databinding2.PlanDetailBindingImpl;
import app.databinding2.PracticeGoalsItemBindingImpl;
import app.databinding2.ProDialogBinding;
import app.databinding2.ResultDialogBinding;
import app.databinding2.ScenarioBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.VideoItemBindingImpl;
import app.databinding2.WordCategoryItemBindingImpl;
import app.databinding2.WordsBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper, this is one of the mappers that the data binding library merges; it
 * answers only for layouts registered in its own tables and returns null or 0 for all others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case indices used in getDataBinder.
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 46 equals the number of entries put below. SparseIntArray keeps its keys
    // sorted and finds them by binary search. The values run from 1 to 46 because get returns 0
    // for a missing key, so 0 has to stay free to mean "not a layout of this module".
    layoutIds = new SparseIntArray(46);
    // Each value here is a case label in getDataBinder(component, view, layoutId). Renumbering an
    // entry without moving its case would bind a view with the wrong class, or reach the tag check
    // of the wrong layout and throw.
    layoutIds.put(LayoutIds.zaltetor_admost_layout_native_full, 1);
    layoutIds.put(LayoutIds.dialog_exit_game, 2);
    layoutIds.put(LayoutIds.dialog_gold, 3);
    layoutIds.put(LayoutIds.dialog_info, 4);
    layoutIds.put(LayoutIds.dialog_language_selection_1, 5);
    layoutIds.put(LayoutIds.dialog_language_selection_2, 6);
    layoutIds.put(LayoutIds.dialog_module_info, 7);
    layoutIds.put(LayoutIds.dialog_nice_work, 8);
    layoutIds.put(LayoutIds.dialog_premium_details, 9);
    layoutIds.put(LayoutIds.dialog_rewarded, 10);
    layoutIds.put(LayoutIds.dialog_special_offer, 11);
    layoutIds.put(LayoutIds.dialog_tutorial, 12);
    layoutIds.put(LayoutIds.fragment_ai_lessons, 13);
    layoutIds.put(LayoutIds.fragment_chat, 14);
    layoutIds.put(LayoutIds.fragment_daily_conversation, 15);
    layoutIds.put(LayoutIds.fragment_game, 16);
    layoutIds.put(LayoutIds.fragment_home, 17);
    layoutIds.put(LayoutIds.fragment_level, 18);
    layoutIds.put(LayoutIds.fragment_notifications, 19);
    layoutIds.put(LayoutIds.fragment_onboarding_1, 20);
    layoutIds.put(LayoutIds.fragment_onboarding_2, 21);
    layoutIds.put(LayoutIds.fragment_onboarding_3, 22);
    layoutIds.put(LayoutIds.fragment_onboarding_4, 23);
    layoutIds.put(LayoutIds.fragment_practice, 24);
    layoutIds.put(LayoutIds.fragment_settings, 25);
    layoutIds.put(LayoutIds.fragment_start_practice, 26);
    layoutIds.put(LayoutIds.fragment_word_game, 27);
    layoutIds.put(LayoutIds.fragment_words, 28);
    layoutIds.put(LayoutIds.fragment_words_category, 29);
    layoutIds.put(LayoutIds.game_content_page, 30);
    layoutIds.put(LayoutIds.home_bottom_navbar, 31);
    layoutIds.put(LayoutIds.home_talk_with_ai_continue, 32);
    layoutIds.put(LayoutIds.home_talk_with_ai_start, 33);
    layoutIds.put(LayoutIds.item_ai_lesson, 34);
    layoutIds.put(LayoutIds.item_conversation_category, 35);
    layoutIds.put(LayoutIds.item_conversation_incoming, 36);
    layoutIds.put(LayoutIds.item_conversation_outgoing, 37);
    layoutIds.put(LayoutIds.item_game, 38);
    layoutIds.put(LayoutIds.item_home_menu, 39);
    layoutIds.put(LayoutIds.item_level, 40);
    layoutIds.put(LayoutIds.item_onboarding_comment, 41);
    layoutIds.put(LayoutIds.item_practice_goals, 42);
    layoutIds.put(LayoutIds.item_word_category, 43);
    layoutIds.put(LayoutIds.item_words, 44);
    layoutIds.put(LayoutIds.onboarding_fg, 45);
    // 46 is the highest index and the last case; a new layout would take 47 and needs its own case
    // and sKeys entry.
    layoutIds.put(LayoutIds.zugar_dialog_exit, 46);
  }

  /**
   * The library calls this to find the mappers of the modules this one depends on, so their
   * layouts can be bound too. Each call builds new mapper instances in a fresh list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes from androidx databinding itself; the rest belong to library
    // modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.talk_with_ai.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.lantavel.DataBinderMapperImpl());
    result.add(new com.lanrerel.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    result.add(new com.rallelix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not registered in
   * layoutIds. For example, LayoutIds.dialog_gold maps to 3, the root tag must equal
   * "layout/dialog_gold_0", and a ResultDialogBinding is built around the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so any id not put in the static block falls
    // through to the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never checked and never make this method throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag is treated as a hard error rather than a null
        // result, since returning null would let another mapper try to bind a layout it does not
        // own.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a String literal through equals, which is false for a
      // non-String tag object, so such a tag also ends in the IllegalArgumentException; the
      // message shows the tag through string concatenation.
      switch(localizedLayoutId) {
        case  1: {
          // The binding class in each case is fixed by this switch, not by its name; several
          // layouts bind to classes whose names differ from the layout name, so a class must be
          // matched to its layout by this table.
          if("layout/zaltetor_admost_layout_native_full_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zaltetor_admost_layout_native_full is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_exit_game_0".equals(tag)) {
            return new ExitGameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_game is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_gold_0".equals(tag)) {
            return new ResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_info_0".equals(tag)) {
            return new MessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_language_selection_1_0".equals(tag)) {
            return new DialogLanguageSelection1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_selection_1 is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_language_selection_2_0".equals(tag)) {
            return new DialogLanguageSelection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_selection_2 is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_module_info_0".equals(tag)) {
            return new LessonStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_module_info is invalid. Received: " + tag);
        }
        // dialog_nice_work builds a NavButtonsBindingImpl; changing the class here changes which
        // generated fields callers receive for that dialog.
        case  8: {
          if("layout/dialog_nice_work_0".equals(tag)) {
            return new NavButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nice_work is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_premium_details_0".equals(tag)) {
            return new PlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_details is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/dialog_rewarded_0".equals(tag)) {
            return new ProDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_special_offer_0".equals(tag)) {
            return new MaybeLaterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_offer is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_tutorial_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_ai_lessons_0".equals(tag)) {
            return new FragmentBelsaZaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_lessons is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_daily_conversation_0".equals(tag)) {
            return new FragmentDailyConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_conversation is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_game_0".equals(tag)) {
            return new GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_level (case 18) builds WordsBindingImpl, while fragment_words (case 28) builds
        // WordsBinding2; the two are different classes.
        case  18: {
          if("layout/fragment_level_0".equals(tag)) {
            return new WordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_onboarding_1_0".equals(tag)) {
            return new OnboardingPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_1 is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_onboarding_2_0".equals(tag)) {
            return new OnboardingPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_2 is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_onboarding_3_0".equals(tag)) {
            return new OnboardingPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3 is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_onboarding_4_0".equals(tag)) {
            return new OnboardingPage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_4 is invalid. Received: " + tag);
        }
        // Case 24 for fragment_practice builds RecyclerTitleBinding; the tag string must match its
        // sKeys entry exactly, including the "_0" ending.
        case  24: {
          if("layout/fragment_practice_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_start_practice_0".equals(tag)) {
            return new ScenarioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_practice is invalid. Received: " + tag);
        }
        // fragment_word_game builds a LanguageLevelsBinding; as in every case, any other tag
        // throws instead of falling back to null.
        case  27: {
          if("layout/fragment_word_game_0".equals(tag)) {
            return new LanguageLevelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_game is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_words_0".equals(tag)) {
            return new WordsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_words_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_category is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/game_content_page_0".equals(tag)) {
            return new AnswerMeaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_content_page is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/home_bottom_navbar_0".equals(tag)) {
            return new HomeBottomNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_navbar is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/home_talk_with_ai_continue_0".equals(tag)) {
            return new CurrentLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_talk_with_ai_continue is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/home_talk_with_ai_start_0".equals(tag)) {
            return new CardFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_talk_with_ai_start is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_ai_lesson_0".equals(tag)) {
            return new AiLessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_lesson is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/item_conversation_category_0".equals(tag)) {
            return new ConversationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_category is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/item_conversation_incoming_0".equals(tag)) {
            return new IncomingChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_incoming is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/item_conversation_outgoing_0".equals(tag)) {
            return new OutgoingChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_outgoing is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_game_0".equals(tag)) {
            return new ItemGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_level_0".equals(tag)) {
            return new ItemLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_onboarding_comment_0".equals(tag)) {
            return new OnboardingCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_comment is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_practice_goals_0".equals(tag)) {
            return new PracticeGoalsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_goals is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_word_category_0".equals(tag)) {
            return new WordCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_category is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_words_0".equals(tag)) {
            return new ItemWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/onboarding_fg_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fg is invalid. Received: " + tag);
        }
        // The last case, 46, ends the range; no case has a default, but since layoutIds holds only
        // the values 1 to 46 and each has a case, a positive lookup result always reaches one of
        // them.
        case  46: {
          if("layout/zugar_dialog_exit_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zugar_dialog_exit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every registered case either returns
    // a binding or throws.
    return null;
  }

  /**
   * The variant for layouts with several root views, where the library passes all roots in an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layoutIds lookup as the single-view method, with 0 again meaning the id is not
    // registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a null tag on it throws for a registered layout, as
      // in the single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper returns null for any multi-root
    // request, whether or not the layout is registered.
    return null;
  }

  /**
   * Turns a root tag string such as "layout/item_game_0" into its layout resource id, here
   * LayoutIds.item_game; an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null key never reaches HashMap.get and
    // the InnerLayoutIdLookup class is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so a tag with any other suffix or prefix gives null
    // from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a null Integer would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts of this module bind their variables by position, without a BR table of their own,
   * so only the id that stands for all variables has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the tag-to-id table in a nested class, so the map is built when sKeys is first read,
   * which happens on the first getLayoutId call with a non-null tag, rather than when the outer
   * class loads. Class initialization in Java makes that first build happen once even under
   * concurrent calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 46, HashMap sizes its table to 64 buckets with a resize
     * threshold of 48 at the default load factor of 0.75, so the 46 entries below fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is the same tag string that the matching case in getDataBinder compares against,
      // so getLayoutId and getDataBinder agree on every layout; renaming a tag in one place but
      // not the other breaks that.
      sKeys.put("layout/zaltetor_admost_layout_native_full_0", LayoutIds.zaltetor_admost_layout_native_full);
      sKeys.put("layout/dialog_exit_game_0", LayoutIds.dialog_exit_game);
      sKeys.put("layout/dialog_gold_0", LayoutIds.dialog_gold);
      sKeys.put("layout/dialog_info_0", LayoutIds.dialog_info);
      sKeys.put("layout/dialog_language_selection_1_0", LayoutIds.dialog_language_selection_1);
      sKeys.put("layout/dialog_language_selection_2_0", LayoutIds.dialog_language_selection_2);
      sKeys.put("layout/dialog_module_info_0", LayoutIds.dialog_module_info);
      sKeys.put("layout/dialog_nice_work_0", LayoutIds.dialog_nice_work);
      sKeys.put("layout/dialog_premium_details_0", LayoutIds.dialog_premium_details);
      sKeys.put("layout/dialog_rewarded_0", LayoutIds.dialog_rewarded);
      sKeys.put("layout/dialog_special_offer_0", LayoutIds.dialog_special_offer);
      sKeys.put("layout/dialog_tutorial_0", LayoutIds.dialog_tutorial);
      sKeys.put("layout/fragment_ai_lessons_0", LayoutIds.fragment_ai_lessons);
      sKeys.put("layout/fragment_chat_0", LayoutIds.fragment_chat);
      sKeys.put("layout/fragment_daily_conversation_0", LayoutIds.fragment_daily_conversation);
      sKeys.put("layout/fragment_game_0", LayoutIds.fragment_game);
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_level_0", LayoutIds.fragment_level);
      sKeys.put("layout/fragment_notifications_0", LayoutIds.fragment_notifications);
      sKeys.put("layout/fragment_onboarding_1_0", LayoutIds.fragment_onboarding_1);
      sKeys.put("layout/fragment_onboarding_2_0", LayoutIds.fragment_onboarding_2);
      sKeys.put("layout/fragment_onboarding_3_0", LayoutIds.fragment_onboarding_3);
      sKeys.put("layout/fragment_onboarding_4_0", LayoutIds.fragment_onboarding_4);
      sKeys.put("layout/fragment_practice_0", LayoutIds.fragment_practice);
      sKeys.put("layout/fragment_settings_0", LayoutIds.fragment_settings);
      sKeys.put("layout/fragment_start_practice_0", LayoutIds.fragment_start_practice);
      sKeys.put("layout/fragment_word_game_0", LayoutIds.fragment_word_game);
      sKeys.put("layout/fragment_words_0", LayoutIds.fragment_words);
      sKeys.put("layout/fragment_words_category_0", LayoutIds.fragment_words_category);
      sKeys.put("layout/game_content_page_0", LayoutIds.game_content_page);
      sKeys.put("layout/home_bottom_navbar_0", LayoutIds.home_bottom_navbar);
      sKeys.put("layout/home_talk_with_ai_continue_0", LayoutIds.home_talk_with_ai_continue);
      sKeys.put("layout/home_talk_with_ai_start_0", LayoutIds.home_talk_with_ai_start);
      sKeys.put("layout/item_ai_lesson_0", LayoutIds.item_ai_lesson);
      sKeys.put("layout/item_conversation_category_0", LayoutIds.item_conversation_category);
      sKeys.put("layout/item_conversation_incoming_0", LayoutIds.item_conversation_incoming);
      sKeys.put("layout/item_conversation_outgoing_0", LayoutIds.item_conversation_outgoing);
      sKeys.put("layout/item_game_0", LayoutIds.item_game);
      sKeys.put("layout/item_home_menu_0", LayoutIds.item_home_menu);
      sKeys.put("layout/item_level_0", LayoutIds.item_level);
      sKeys.put("layout/item_onboarding_comment_0", LayoutIds.item_onboarding_comment);
      sKeys.put("layout/item_practice_goals_0", LayoutIds.item_practice_goals);
      sKeys.put("layout/item_word_category_0", LayoutIds.item_word_category);
      sKeys.put("layout/item_words_0", LayoutIds.item_words);
      sKeys.put("layout/onboarding_fg_0", LayoutIds.onboarding_fg);
      // The 46th entry; the map and the layoutIds table each hold one entry per registered layout,
      // 46 in all.
      sKeys.put("layout/zugar_dialog_exit_0", LayoutIds.zugar_dialog_exit);
    }
  }
}
