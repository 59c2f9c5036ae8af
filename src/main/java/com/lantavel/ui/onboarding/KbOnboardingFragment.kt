package com.lantavel.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.KeyboardActivity
import com.lantavel.ui.keyboard.service.KeyboardService
import databinding.KbFragmentOnboardingBinding
import databinding.KbItemOnboardingLanguageBinding
import keyboardlib.ResourceIds
import preferences.LanguagePrefs
import resources.R
import setup.PermissionChecker

/**
 * Setup of the translating keyboard: step 1 opens the system's keyboard settings to enable it,
 * step 2 the keyboard picker to select it; meanwhile the user picks the language to translate
 * into. Once the keyboard is enabled and selected, the screen hands over to the try-it screen.
 */
class KbOnboardingFragment : Fragment() {

    private lateinit var binding: KbFragmentOnboardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, res.ResourceIds.kb_fragment_onboarding, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enableButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }
        binding.selectButton.setOnClickListener {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showInputMethodPicker()
        }
        binding.languageList.adapter = TargetLanguageAdapter(LanguagePrefs.load(view.context))
        // The picker is a system window: closing it returns the focus to the activity, not a resume.
        (activity as? KeyboardActivity)?.setWindowFocusCallback { updateSteps() }
    }

    override fun onResume() {
        super.onResume()
        updateSteps()
    }

    override fun onDestroyView() {
        (activity as? KeyboardActivity)?.setWindowFocusCallback(null)
        super.onDestroyView()
    }

    private fun updateSteps() {
        val context = context ?: return
        val enabled = PermissionChecker.isKeyboardEnabled(context)
        val selected = enabled && PermissionChecker.isKeyboardSelected(context)
        showStep(binding.enableButton, done = enabled, active = !enabled)
        showStep(binding.selectButton, done = selected, active = enabled && !selected)
        if (selected) {
            KeyboardService.onSetupComplete?.invoke()
            val navController = findNavController()
            if (navController.currentDestination?.id == ResourceIds.kbOnboardingFragment) {
                navController.navigate(OnboardingArgs.actionLeaveOnboarding())
            }
        }
    }

    private fun showStep(step: View, done: Boolean, active: Boolean) {
        step.isEnabled = active
        step.setBackgroundColor(ContextCompat.getColor(step.context, when {
            done -> R.color.kb_step_done
            active -> R.color.kb_step_active
            else -> R.color.kb_step_waiting
        }))
    }

    /**
     * The languages to translate into; a tap makes the row's language the keyboard's target.
     */
    private class TargetLanguageAdapter(private val prefs: LanguagePrefs) :
        RecyclerView.Adapter<TargetLanguageAdapter.Holder>() {

        class Holder(val binding: KbItemOnboardingLanguageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = prefs.languages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(KbItemOnboardingLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = prefs.languages[position]
            val context = holder.binding.root.context
            holder.binding.flag.setImageResource(language.flag)
            holder.binding.name.text = language.title
            holder.binding.name.setTextColor(ContextCompat.getColor(context,
                if (position == prefs.targetIndex) R.color.kb_language_selected else R.color.kb_language_unselected))
            holder.binding.root.setOnClickListener {
                val previous = prefs.targetIndex
                prefs.targetIndex = holder.bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
