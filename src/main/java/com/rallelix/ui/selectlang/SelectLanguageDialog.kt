/*
 * A full-screen dialog that lets the user pick one language from a searchable list sorted by
 * title, for either the first or the second slot of a pair. The companion show builds the dialog,
 * attaches the callback and a boolean argument, then shows it. setupLanguageList reads that
 * argument to choose which stored preference to highlight and which view-model setter a tap calls.
 * A tap records the abbreviation, updates the activity-scoped view model and dismisses, and
 * dismiss then passes the recorded abbreviation to the callback.
 */
package com.rallelix.ui.selectlang

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import databinding.SelectLangBinding
import resources.R
import app.ui.ColorDividerDecoration
import app.ui.LanguageListProvider
import com.rallelix.model.LangModel
import ui.selectlang.LanguageAdapter
import ui.selectlang.SelectLangViewModel
import prefs.PrefHelper
import prefs.observeData

class SelectLanguageDialog : DialogFragment() {
    private var binding: SelectLangBinding? = null
    /**
     * Scoped to the host activity, so selections made here remain in the view model after the
     * dialog is gone.
     */
    private val viewModel: SelectLangViewModel by activityViewModels()
    private var onLangSelected: ((String?) -> Unit)? = null
    /**
     * Stays null until a row is tapped, so closing without a choice gives the callback null.
     */
    private var selectedAbbr: String? = null
    private lateinit var prefHelper: PrefHelper

    /**
     * Usable only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private val getBinding get() = binding!!

    companion object {
        private var FIRST_LANG_KEY = "is_first_lang_selected"

        fun show(
            activity: FragmentActivity,
            isFirstLangSelection: Boolean,
            onLangSelected: ((String?) -> Unit)? = null,
        ) {
            SelectLanguageDialog().also {
                it.setOnLangSelectedListener(onLangSelected)
                it.arguments =
                    bundleOf(
                        FIRST_LANG_KEY to isFirstLangSelection,
                    )
                it.show(activity.supportFragmentManager, it.tag)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SelectLangBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A transparent background and a full-screen window let the layout draw its own backdrop.
        // ADJUST_RESIZE shrinks the window when the search keyboard opens, so it does not cover
        // the list.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectLanguageDialog.viewModel
        }
        // Each emission resets both view-model selections from the stored preferences.
        viewModel.languages.observeData(viewLifecycleOwner) { languages ->
            onLanguagesLoaded(languages)
        }
        setupLanguageList()

        dialog?.window?.attributes?.windowAnimations = R.style.SpeechDialogAnimation
        getBinding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onLanguagesLoaded(languages: List<LangModel>) {
        viewModel.selectFrom(prefHelper.firstLang)
        viewModel.selectTo(prefHelper.secondLang)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun setupLanguageList() {
        // Null when there are no arguments, and false when the key is absent; both fall through to
        // the second-language branch below.
        val isFirstLangSelection = arguments?.getBoolean(FIRST_LANG_KEY)
        context?.let { context ->
            prefHelper = PrefHelper(context)
            val adapter =
                LanguageAdapter(context) {
                    onLanguageSelected(it, isFirstLangSelection)
                }
            getBinding.languageList.adapter = adapter
            getBinding.languageList.addItemDecoration(ColorDividerDecoration(Color.LTGRAY, 1))
            // For example, when opened with isFirstLangSelection true, the row matching
            // prefHelper.firstLang is highlighted.
            val selectedAbbr =
                if (isFirstLangSelection == true) prefHelper.firstLang else prefHelper.secondLang
            val languages =
                LanguageListProvider
                    .getLanguages(context)
                    .sortedBy { it.title }
            adapter.submitLanguages(languages)
            adapter.setCurrentAbbreviation(selectedAbbr)
            getBinding.searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Returning false leaves submit handling to the SearchView's default.
                    override fun onQueryTextSubmit(query: String?) = false

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Each keystroke refilters the adapter, and returning true marks the
                        // change as handled.
                        adapter.filter.filter(newText)
                        return true
                    }
                },
            )
        }
    }

    private fun onLanguageSelected(
        abb: String,
        isFirstLangSelection: Boolean?,
    ) {
        selectedAbbr = abb
        if (isFirstLangSelection == true) {
            viewModel.selectFrom(abb)
        } else {
            viewModel.selectTo(abb)
        }
        // The view model is updated before dismiss, so the callback runs after the new selection
        // is already set.
        dismiss()
    }

    fun setOnLangSelectedListener(block: ((String?) -> Unit)?) {
        this.onLangSelected = block
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismissal, whether from a tap or the close button, after the base
        // dismissal.
        onLangSelected?.invoke(selectedAbbr)
    }
}
