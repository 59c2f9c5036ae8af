/*
 * Hosts the speech screens in a navigation graph. It saves the incoming language choices and reads
 * a configuration object from the intent. onCreate normalizes the "source_lang" and "target_lang"
 * extras with resolveLanguageCode and saves them before inflating the layout. It then reads
 * "configure", runs setup when needed, configures the action bar and lets the configuration attach
 * content to the top and bottom containers. Other code reads the configuration and theme through
 * the public getters.
 */
package com.rallelix

import android.os.Build
import android.os.Bundle
import app.databinding.ActivitySpeechMainBinding
import app.resources.DrawableRes
import app.resources.IdRes
import app.resources.SpeechConfiguration
import app.resources.ThemeMode
import app.ui.LanguageListProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import prefs.PrefHelper
import setup.SetupCheck
import setup.SetupHandler

class SpeechMainActivity : AppCompatActivity() {

    /**
     * Null when the "configure" extra is missing or has another type. Every use is null-safe.
     */
    private var configuration: SpeechConfiguration? = null
    /**
     * Lazy, so the NavHostFragment is looked up on first use, after setContentView.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_speech_main) as NavHostFragment).navController
    }
    private lateinit var binding: ActivitySpeechMainBinding


    fun getConfiguration() = configuration
    /**
     * A null configuration counts as the light theme.
     */
    fun isLightTheme() = configuration?.getThemeMode() != ThemeMode.DARK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val prefHelper = PrefHelper(this)

        // A code that cannot be resolved leaves the saved preference as it was.
        intent.getStringExtra("source_lang")?.let { incoming ->
            resolveLanguageCode(incoming)?.let { resolved ->
                prefHelper.setSourceLang(resolved)
            }
        }
        intent.getStringExtra("target_lang")?.let { incoming ->
            resolveLanguageCode(incoming)?.let { resolved ->
                prefHelper.setTargetLang(resolved)
            }
        }

        binding = ActivitySpeechMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configuration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists from API 33. Older versions use a safe cast, which
                // yields null on a type mismatch.
                intent.getSerializableExtra("configure", SpeechConfiguration::class.java) // new method
            } else {
                intent.getSerializableExtra("configure") as? SpeechConfiguration // cast result
            }

        if (SetupCheck.isRequired(this)) {
            SetupHandler.handle(this)
        }

        setupActionBar()

        configuration?.attachBottom(this, binding.bottom)
        configuration?.attachTop(this, binding.top)
    }

    fun setupActionBar() {
        if (supportActionBar != null) {
            supportActionBar!!.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableRes.speech_ic_back)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the language-selection screen, up closes the activity instead of moving back in the
        // graph.
        return if (navController.currentDestination?.id == IdRes.selectLangFragment) {
            finish()
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    /**
     * Tries three matches in order, after returning null for a blank input. First, an exact
     * case-insensitive match returns the list's own spelling. Next, "en" always maps to "en-GB".
     * Last, the first entry starting with the code plus "-" is used, so "fr" gives "fr-FR" if that
     * entry is listed.
     */
    private fun resolveLanguageCode(raw: String): String? {
        if (raw.isBlank()) return null
        val models = LanguageListProvider.getLanguages(applicationContext)
        models.firstOrNull { it.abbreviation.equals(raw, ignoreCase = true) }?.let {
            return it.abbreviation
        }
        val lower = raw.lowercase()
        if (lower == "en") {
            return "en-GB"
        }
        models.firstOrNull { it.abbreviation.lowercase().startsWith("$lower-") }?.let {
            return it.abbreviation
        }
        return null
    }

    companion object
}
