/*
 * Screen where the user picks a source and a target language before moving on to translation. On
 * view creation it binds the layout, applies light or dark colours depending on the hosting
 * activity, and observes the activity-scoped view model. When the language list arrives, the
 * languages saved in preferences are pushed into the view model, and its selected values then fill
 * in the names and flags. Tapping a flag or a name opens a selection dialog. The start button
 * navigates only when both sides are selected, possibly after an interstitial.
 */
package com.rallelix.ui.selectlang

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SpeechFragmentSelectLangBinding
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.LayoutIds
import com.rallelix.SpeechMainActivity
import com.rallelix.model.LangModel
import ui.selectlang.SelectLangDirections
import ui.selectlang.SelectLangViewModel
import utils.PrefHelper
import utils.observeLiveData

class SelectLangFragment :
    Fragment(LayoutIds.speech_fragment_select_lang) {


    /**
     * Assigned in onViewCreated; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpeechFragmentSelectLangBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Scoped to the activity, so the selections outlive this fragment's view and are shared with
     * anything else that gets this view model from the same activity.
     */
    private val viewModel: SelectLangViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SpeechFragmentSelectLangBinding.bind(view)
        // Lets data-binding expressions follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        applyTheme()
        // Must exist before the languages observer runs, because onLanguagesChanged reads the
        // saved from and to languages from it.
        prefHelper = PrefHelper(view.context)

        viewModel.languages.observeLiveData(viewLifecycleOwner) { onLanguagesChanged(it) }
        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and do not touch a stale binding.
        viewModel.selectedFrom.observe(viewLifecycleOwner, ::onSourceLanguageChanged)
        viewModel.selectedTo.observe(viewLifecycleOwner, ::onTargetLanguageChanged)

        setupListeners()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { onBackClick() }
        // The flag and the name act as a single target: both open the same source-language dialog.
        listOf(binding.ivSourceLanguageFlag, binding.tvSourceLanguageName).forEach {
            it.setOnClickListener { onSourceClick() }
        }
        listOf(binding.ivTargetLanguageFlag, binding.tvTargetLanguageName).forEach {
            it.setOnClickListener { onTargetClick() }
        }
        binding.startText.setOnClickListener { onConfirmClick(it) }
    }

    private fun onBackClick() {
        // Back closes the whole activity instead of popping the navigation stack.
        requireActivity().finish()
    }

    /**
     * A host activity of another type makes this cast throw ClassCastException; a detached
     * fragment (null activity) simply does nothing.
     */
    private fun onSourceClick() {
        (activity as SpeechMainActivity?)?.let {
            SelectLanguageDialog.show(it, isFirstLangSelection = true)
        }
    }

    private fun onTargetClick() {
        (activity as SpeechMainActivity?)?.let {
            SelectLanguageDialog.show(it, isFirstLangSelection = false)
        }
    }

    /**
     * Ignores the tap until both languages are chosen; for example, with selectedFrom set and
     * selectedTo still null it returns without navigating.
     */
    private fun onConfirmClick(view: View?) {
        if (viewModel.selectedFrom.value == null || viewModel.selectedTo.value == null) return
        if (view == null) return
        val action = { navigateToTranslate() }
        // When the host is not a SpeechMainActivity, or it returns no controller, navigation
        // happens at once; otherwise it is handed to showInterstitial as a callback, with
        // saveCount = false.
        val adController = (activity as? SpeechMainActivity)?.getConfiguration()
        if (adController != null) {
            adController.showInterstitial(action, saveCount = false)
        } else {
            action()
        }
    }

    private fun navigateToTranslate() {
        // Uses generated navigation directions, so the action id must exist in the navigation
        // graph.
        val action = SelectLangDirections
            .actionSelectLangFragmentToTranslateFragment()
        findNavController().navigate(action)
    }

    private fun applyTheme() {
        // Falls back to the light theme when the host is not a SpeechMainActivity.
        val isLightTheme = (activity as? SpeechMainActivity)?.isLightTheme() ?: true
        // Both branches style the same set of views, so any view added to one branch needs its
        // counterpart in the other, or it keeps whatever look the layout gave it.
        if (isLightTheme) {
            with(binding) {
                separator.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    ColorRes.seperator_light))
                startText.setBackgroundResource(DrawableRes.voice_module_start_light)
                startText.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.main_bg_color_light))
                bottomBackground.setImageResource(DrawableRes.voice_module_light_bottom_bg_1)
                mainContainer.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    ColorRes.main_bg_color_light))
                title.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_light))
                tvSourceLanguageName.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_light))
                tvTargetLanguageName.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_light))
                tvSourceLanguageName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.voice_module_language_arrow_light,
                    0
                )
                tvTargetLanguageName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.voice_module_language_arrow_light,
                    0
                )
                tvTargetLanguageName.setBackgroundResource(DrawableRes.bg_language_light)
                tvSourceLanguageName.setBackgroundResource(DrawableRes.bg_language_light)
                arrow.setImageResource(DrawableRes.voice_module_light_arrow)
            }
        } else {
            with(binding) {
                separator.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    ColorRes.seperator_dark))
                startText.setBackgroundResource(DrawableRes.voice_module_start_dark)
                startText.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.main_bg_color_dark))
                mainContainer.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    ColorRes.main_bg_color_dark))
                bottomBackground.setImageResource(DrawableRes.voice_module_dark_bottom_bg_1)
                title.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_dark))
                tvTargetLanguageName.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_dark))
                tvSourceLanguageName.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes.page_1_title_color_dark))
                tvSourceLanguageName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.voice_module_language_arrow_dark,
                    0
                )
                tvTargetLanguageName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.voice_module_language_arrow_dark,
                    0
                )
                tvTargetLanguageName.setBackgroundResource(DrawableRes.bg_language_dark)
                tvSourceLanguageName.setBackgroundResource(DrawableRes.bg_language_dark)
                arrow.setImageResource(DrawableRes.voice_module_dark_arrow)
            }
        }
    }

    /**
     * The list contents are not used here; its arrival only triggers restoring the saved from and
     * to languages into the view model, which then updates the UI through the selectedFrom and
     * selectedTo observers.
     */
    private fun onLanguagesChanged(languages: List<LangModel>) {
        Log.d("SelectLangFragmentLog", "onViewCreated: observe in SelectLangFragment")
        viewModel.selectFrom(prefHelper.fromLanguage)
        viewModel.selectTo(prefHelper.toLanguage)
    }

    /**
     * The flag is a drawable resource id, so it is set directly as the image.
     */
    private fun onSourceLanguageChanged(model: LangModel) {
        binding.apply {
            tvSourceLanguageName.text = model.title
            ivSourceLanguageFlag.setImageResource(model.flag)
        }
    }

    private fun onTargetLanguageChanged(model: LangModel) {
        binding.apply {
            tvTargetLanguageName.text = model.title
            ivTargetLanguageFlag.setImageResource(model.flag)
        }
    }

    companion object {

    }

    /**
     * Re-runs the host's action-bar setup each time this fragment resumes; the nullable cast skips
     * it when detached but throws for a host of another type.
     */
    override fun onResume() {
        super.onResume()

        (activity as SpeechMainActivity?)?.setupActionBar()
    }
}
