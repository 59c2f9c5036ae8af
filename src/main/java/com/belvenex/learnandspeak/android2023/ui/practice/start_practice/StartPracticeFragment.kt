/*
 * Shows the goals, title and scenario text of the practice scenario whose enum name came in the
 * navigation argument. The start button asks MainActivity to open the practice with text-to-speech
 * and then leaves this screen. When the name matches no entry, the screen closes at once without
 * binding anything.
 */
package com.belvenex.learnandspeak.android2023.ui.practice.start_practice

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.ScenarioBaseBinding
import app.resources2.LayoutIds
import app.ui.base.BaseBindingFragment
import app.practice.PracticeScenario as PracticeAssistants
import com.belvenex.learnandspeak.android2023.activities.MainActivity
import ui.startpractice.StartPracticeAdapter
import ui.startpractice.StartPracticeArgs

class StartPracticeFragment :
    BaseBindingFragment<ScenarioBaseBinding>(LayoutIds.fragment_start_practice) {

    private val adapter by lazy { StartPracticeAdapter() }
    val args: StartPracticeArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedAssistant = findSelectedAssistant()
        if (selectedAssistant != null) {
            // The list is submitted before the adapter is attached, so the first layout already
            // has the goals.
            adapter.submitList(selectedAssistant.goals)
            binding.goalsList.adapter = adapter
            binding.title.setText(selectedAssistant.title)
            binding.scenarioText.setText(selectedAssistant.scenario)
            binding.startButton.setOnClickListener {
                (activity as? MainActivity)?.openPractice(selectedAssistant.assistantInfo, useTts = true)
                // Popping after openPractice means going back lands on the scenario list, not on
                // this screen.
                findNavController().popBackStack()
            }
        } else {
            // An unknown or stale scenario name leaves this screen instead of showing empty views.
            findNavController().popBackStack()
        }
    }

    /**
     * The match compares exact names and takes the first hit. It returns null when args.scenario
     * names no entry.
     */
    fun findSelectedAssistant(): PracticeAssistants? =
        PracticeAssistants.entries.firstOrNull { it.name == args.scenario }
}
