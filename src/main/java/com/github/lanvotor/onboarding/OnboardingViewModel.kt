/*
 * Holds onboarding UI state as LiveData: a button state that starts as Initial with the next label
 * from app resources, and a pager event that starts at page 0.
 */
package com.github.lanvotor.onboarding

import utils.Logger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.github.lanvotor.AppResources

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {

    private val buttonState = MutableLiveData<ButtonState>(
        ButtonState.Initial(app.getString(AppResources.btn_onboarding_next)))

    private val pagerEvent : MutableLiveData<PagerEvent> = MutableLiveData(
        PagerEvent.PagerPageSelected(0,false))

    /**
     * Returns the mutable instance, so callers can observe it and also write to it directly.
     */
    fun getButtonState() : MutableLiveData<ButtonState> {
        return buttonState
    }

    fun setButtonState(state : ButtonState) {
        Logger.log("onboarding set button state : ${state}", "Onboarding")
        // postValue works from any thread. Observers get the value later on the main thread, and
        // quick successive posts may deliver only the last one.
        buttonState.postValue(state)
    }
}
