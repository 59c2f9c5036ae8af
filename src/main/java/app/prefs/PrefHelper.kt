package app.prefs

/** The voice-translate language preferences (see prefs.PrefHelper). */
typealias PrefHelper = prefs.PrefHelper
