/*
 * Lists practice scenarios from PracticeViewModel and opens the start screen for the one tapped.
 * On view creation it marks the AI practice notification as opened, binds the adapter, observes
 * the assistants LiveData and asks for a load. onResume asks again, so the list refreshes after
 * returning from the start screen.
 */
package com.belvenex.learnandspeak.android2023.ui.practice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding2.RecyclerListBinding
import app.helpers.NotificationTracker
import app.resources2.LayoutIds
import app.ui.base.BaseBindingFragment
import app.practice.PracticeScenario as PracticeAssistants
import ui.practice.PracticeAdapter
import ui.practice.PracticeViewModel

class PracticeFragment : BaseBindingFragment<RecyclerListBinding>(LayoutIds.fragment_practice) {

    private val viewModel: PracticeViewModel by lazy { ViewModelProvider(this).get(PracticeViewModel::class.java) }
    private val assistantAdapter by lazy { PracticeAdapter(this::onItemSelected) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure while recording the opened notification is swallowed, so the list still shows.
        try {
            NotificationTracker.markOpened(requireContext(), "notif_ai_practice")
        } catch (e: Throwable) {
            // failures here are ignored
        }
        binding.recyclerView.adapter = assistantAdapter
        // The observer is tied to the view lifecycle, and a null list is shown as an empty one.
        viewModel.assistants.observe(viewLifecycleOwner) { list ->
            assistantAdapter.submitList(list ?: arrayListOf())
        }
        viewModel.loadPracticeAssistants()
    }

    /**
     * isLocked is not used. Only the enum name is passed on, and StartPracticeFragment matches it
     * against PracticeScenario entries.
     */
    private fun onItemSelected(assistants: PracticeAssistants, isLocked: Boolean) {
        findNavController().navigate(
            PracticeFragmentDirections.actionPracticeFragmentToStartPracticeFragment(assistants.name)
        )
    }

    override fun onResume() {
        super.onResume()
        // Together with the call in onViewCreated, the first display triggers two loads.
        viewModel.loadPracticeAssistants()
    }
}
