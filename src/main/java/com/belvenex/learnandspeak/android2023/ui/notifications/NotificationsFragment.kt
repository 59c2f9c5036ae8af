/*
 * Shows a fixed list of eight feature entries in a vertical RecyclerView and sends a tap on an
 * entry to that feature. Each entry carries either a menu id string, which the host activity
 * handles, or a navigation destination id, which this fragment's NavController opens. Every tap
 * handler runs inside Analytics.runTracked with the "notif" tag. The list is built once per
 * fragment instance and passed to NotificationAdapter in onViewCreated.
 */
package com.belvenex.learnandspeak.android2023.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.databinding2.NotificationsBinding
import app.notification.NotificationAdapter
import app.notification.NotificationItem
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.base.BaseBindingFragment

class NotificationsFragment : BaseBindingFragment<NotificationsBinding>(LayoutIds.fragment_notifications) {

    /**
     * Built on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same items. Entries with menuId go through the activity menu handler, and entries with
     * fragmentId are navigation destinations. The key "notif_ai_practice" is the same one
     * PracticeFragment passes to NotificationTracker.markOpened.
     */
    private val items: List<NotificationItem> by lazy {
        listOf(
            NotificationItem(
                titleRes = StringResources.learning_with_ai,
                descRes = StringResources.notif_desc_learning_with_ai,
                trackingKey = "notif_learning_with_ai",
                menuId = "main_menu_talk_with_ai"
            ),
            NotificationItem(
                titleRes = StringResources.ai_practice,
                descRes = StringResources.notif_desc_ai_practice,
                trackingKey = "notif_ai_practice",
                fragmentId = ViewIds.practiceFragment
            ),
            NotificationItem(
                titleRes = StringResources.keyboard_translate,
                descRes = StringResources.notif_desc_keyboard_translate,
                trackingKey = "notif_keyboard_translate",
                menuId = "main_menu_keyboard_key"
            ),
            NotificationItem(
                titleRes = StringResources.voice_translate,
                descRes = StringResources.notif_desc_voice_translate,
                trackingKey = "notif_voice_translate",
                menuId = "main_menu_voice_translate"
            ),
            NotificationItem(
                titleRes = StringResources.menu_conversation,
                descRes = StringResources.notif_desc_daily_conversation,
                trackingKey = "notif_daily_conversation",
                fragmentId = ViewIds.dailyConversationFragment
            ),
            NotificationItem(
                titleRes = StringResources.menu_words,
                descRes = StringResources.notif_desc_words,
                trackingKey = "notif_words",
                fragmentId = ViewIds.wordsCategoryFragment
            ),
            NotificationItem(
                titleRes = StringResources.menu_word_game,
                descRes = StringResources.notif_desc_word_game,
                trackingKey = "notif_word_game",
                fragmentId = ViewIds.wordGameFragment
            ),
            NotificationItem(
                titleRes = StringResources.chat_translate,
                descRes = StringResources.notif_desc_chat_translate,
                trackingKey = "notif_chat_translate",
                menuId = "main_menu_chat_translate"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NotificationAdapter(items) { item ->
            Analytics.runTracked({
                // A menu entry is opened through the activity, otherwise the destination is navigated to
                val menuId = item.menuId
                val fragmentId = item.fragmentId
                // menuId is checked first, so an item that had both ids would go through the
                // activity. An item with neither id does nothing on tap.
                when {
                    // When the fragment has no MainActivity host, mainActivity is null and the tap
                    // is dropped.
                    menuId != null -> mainActivity?.onMenuItemSelected(menuId)
                    fragmentId != null -> findNavController().navigate(fragmentId)
                }
            }, "notif")
        }
    }
}
