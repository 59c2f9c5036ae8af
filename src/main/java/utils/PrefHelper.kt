package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import prefs.observeData

/** The voice-translate language preferences (see prefs.PrefHelper). */
typealias PrefHelper = prefs.PrefHelper

/**
 * Observes with owner's lifecycle and hands on every value that is not null.
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)
