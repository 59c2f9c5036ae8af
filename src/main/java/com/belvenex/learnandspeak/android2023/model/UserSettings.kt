/*
 * Room entity for the user_settings table, holding srcLng, targetLng, several feature flags, a
 * counter and an optional deviceId; the fields are var so a loaded row can be changed in place.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "user_settings")
data class UserSettings(
    var srcLng: String,
    var targetLng: String,
    var gameTutorialEnabled: Boolean = true,
    var registryCompleted: Boolean = false,
    var speakQuotaExperiencedCount: Int = 0,
    var gameVibrationEnabled: Boolean = true,
    var gameVoiceEnabled: Boolean = true,
    var sameLanguageWarningEnabled: Boolean = true,
    var speakAITutorialShown: Boolean = false,
    var deviceId: String? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
