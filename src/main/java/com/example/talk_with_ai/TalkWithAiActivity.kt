/*
 * Reads a serialized panel configuration and a parcelable assistant info from the launching intent
 * in onCreate, then registers the device id and saves the resolved language pair. The language
 * getters fall back to the device locale's language when no configuration was passed, so they
 * always return a value. Other helpers let the chat screen report lesson completion back to the
 * caller, trigger a rewarded ad through the configuration, or pass privacy-policy requests to a
 * shared hub.
 */
package com.example.talk_with_ai

import callback.Callback2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.keyboard.talk.TalkWithAiPanel
import app.practice.ActivityCallbackHub
import app.practice.DeviceIdGenerator
import practice.DeviceRegistry
import app.practice.LanguagePreferences
import app.ui.databinding.TalkWithAiActivityBinding
import com.example.talk_with_ai.utils.BaseAssistantInfo
import java.util.Locale

class TalkWithAiActivity : AppCompatActivity() {
    private lateinit var binding: TalkWithAiActivityBinding
    private var configure: TalkWithAiPanel? = null
    private var assistantInfo: BaseAssistantInfo? = null


   fun getUserSourceLanguage(): String {
        // The source language comes from secondaryLanguage, not primaryLanguage; with no
        // configuration and an English device locale this returns "en".
        return configure?.secondaryLanguage ?: Locale.getDefault().language
    }

    fun getUserTargetLanguage(): String {
        return configure?.primaryLanguage ?: Locale.getDefault().language
    }

    /** The two languages as properties, for the chat screen. */
    val userTargetLanguage2: String get() = getUserTargetLanguage()
    val userSourceLanguage2: String get() = getUserSourceLanguage()

    /**
     * Returns true if this assistant was launched from practice.
     */
    fun isFromPractice(): Boolean {
        // Comparing with true turns a missing intent, which gives null, into false.
        return intent?.getBooleanExtra("EXTRA_FROM_PRACTICE", false) == true
    }

    /**
     * Marks the lesson as completed in the result and closes the activity.
     */
    fun finishWithLessonCompleted() {
        val result = Intent().apply {
            putExtra("EXTRA_LESSON_COMPLETED", true)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Shows a rewarded ad through the configuration, if one was passed in.
     */
    fun showGatedAd(runnable: Callback2<Boolean>) {
        // With no configuration passed in, nothing runs and the callback is never invoked.
        configure?.showRewarded(this, runnable)
    }

    fun openPrivacyPolicy() {
        ActivityCallbackHub.onPrivacyPolicyRequested(this)
    }

    companion object
    fun getAssistantInfo(): BaseAssistantInfo? {
        return assistantInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalkWithAiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and up use the type-checked overload, while older versions cast, so an extra of
        // the wrong type yields null instead of throwing.
        configure =
            intent?.let { if (Build.VERSION.SDK_INT >= 33) it.getSerializableExtra("configure", TalkWithAiPanel::class.java) else it.getSerializableExtra("configure") as? TalkWithAiPanel }
        assistantInfo = intent?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra("KEY_ASSISTANT_INFO", BaseAssistantInfo::class.java) else @Suppress("DEPRECATION") it.getParcelableExtra<Parcelable>("KEY_ASSISTANT_INFO") as? BaseAssistantInfo }
        DeviceRegistry.register(DeviceIdGenerator.getDeviceId(this))
        // This runs after configure is set, so the saved languages reflect the intent's
        // configuration rather than only the locale.
        val targetLanguage = getUserTargetLanguage()
        val sourceLanguage = getUserSourceLanguage()

        // Store the chosen languages
        LanguagePreferences.saveLanguages(
            targetLanguage = targetLanguage,
            sourceLanguage = sourceLanguage
        )
    }
}
