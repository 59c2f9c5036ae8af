/*
 * Lists the main menu entries. Each has an icon and a title resource, plus either a navigation
 * direction with its destination fragment id or a string key, with the unused fields left null.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import navigation.NavDirection
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.resources2.ViewIds
import directions.AppResources

/**
 * Keys for the entries that have no navigation direction; as top-level constants they can be
 * matched outside the enum.
 */
const val MAIN_MENU_CHAT_TRANSLATE = "main_menu_chat_translate"
const val MAIN_MENU_KEYBOARD_KEY = "main_menu_keyboard_key"
const val MAIN_MENU_TALK_WITH_AI = "main_menu_talk_with_ai"
const val MAIN_MENU_VOICE_TRANSLATE = "main_menu_voice_translate"

/**
 * Keep stops code shrinking from removing or renaming the enum.
 */
@Keep
enum class MainMenu(
    val direction: NavDirection?,
    val fragmentId: Int?,
    val key: String?,
    val icon: Int,
    val title: Int
) {
    /**
     * Declaration order sets the ordinals and the order of values(), so reordering entries changes
     * both.
     */
    KEYBOARD_TRANSLATE(null, null, MAIN_MENU_KEYBOARD_KEY, DrawableIds.ic_keyboard_translate, StringResources.menu_keyboard_translate),
    VOICE_TRANSLATE(null, null, MAIN_MENU_VOICE_TRANSLATE, DrawableIds.ic_voice_translate, StringResources.voice_translate),
    CONVERSATION(AppResources.actionToConversation(), ViewIds.dailyConversationFragment, null, DrawableIds.ic_daily_conversation, StringResources.menu_conversation),
    WORDS(AppResources.actionToWords(), ViewIds.wordsCategoryFragment, null, DrawableIds.ic_words, StringResources.menu_words),
    GAME(AppResources.actionToWordGame(), ViewIds.wordGameFragment, null, DrawableIds.ic_word_game, StringResources.menu_word_game),
    CHAT_TRANSLATE(null, null, MAIN_MENU_CHAT_TRANSLATE, DrawableIds.ic_chat_translate, StringResources.chat_translate),
}
