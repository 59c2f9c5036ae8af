/*
 * Bottom-sheet base class that asks the user for a rating. Subclasses build the UI, call
 * setRating, and then end the dialog with submitRating or dismissWithoutRating, and they handle
 * low ratings in onNegativeRating. A rating of 4 or more opens the Play Store page, then registers
 * lifecycle callbacks so that the next activity resume reports the rating to the listener with
 * true. Every path that closes or skips the dialog without that reports -1 and false, except low
 * ratings, which go to onNegativeRating, and a missing package name, which closes with no
 * callback. Showing is gated by ProgressBuilder state: displayOnSchedule checks counters first,
 * then displayDialog checks isRated unless it is forced.
 */
package rate

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources.R
import listener.RateListener
import prefs.ProgressBuilder

abstract class RateDialog : BottomSheetDialogFragment(), Application.ActivityLifecycleCallbacks {

    /**
     * Last value passed to setRating; it starts at 0, so submitting without a rating takes the
     * negative path.
     */
    private var rating = 0f
    /**
     * Assigned in displayOnSchedule, displayDialog and onCreate; onStart and submitRating read it.
     */
    private lateinit var ratePref: ProgressBuilder
    private var rateListener: RateListener? = null

    var rateNowTextColor: Int? = null
        private set
    var maybeLaterTextColor: Int? = null
        private set

    var maybeLaterBackground: Int? = null
        private set
    var rateBarEmptyDrawable: Int? = null
        private set
    var rateBarFilledDrawable: Int? = null
        private set
    var rateMainBackground: Int? = null
        private set
    var rateNowBackground: Int? = null
        private set
    var thanksBackground: Int? = null
        private set

    /**
     * displayDialog sets this to the opposite of forceToShow; only submitRating reads it.
     */
    private var checkConditions: Boolean = false
    /**
     * Defaults to 0.4 and is applied to the window in onStart.
     */
    private var dimAmount: Float = 0.4f

    abstract fun onNegativeRating()

    protected fun submitRating() {
        
        // Forced displays skip saving the rating; recordShow in onStart still runs for them.
        if(checkConditions)
            ratePref.saveRating(rating)

       
        // For example, 3.5 goes to onNegativeRating and this method returns without dismissing, so
        // the subclass decides what happens next; 4.0 goes on to the store.
        if (rating < 4) {
            onNegativeRating()
            return
        }
        val activity = activity
        val packageName = activity?.packageName
        if (packageName != null) {
            // Targets the Play Store app first; if no activity handles that intent, it falls back
            // to the store's web page.
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(intent)
            }
            // Registered only after launching the store, so the positive result is reported once
            // the user comes back and an activity resumes.
            this.activity?.application?.registerActivityLifecycleCallbacks(this)
        }
        dismissAllowingStateLoss()
    }

    /**
     * These styling setters only store values and return this for chaining; subclasses read the
     * values through the public getters.
     */
    fun setMaybeLaterBackground(customMaybeLaterBackground: Int): RateDialog {
        this.maybeLaterBackground = customMaybeLaterBackground
        return this
    }

    fun setMaybeLaterTextColor(customMaybeLaterTextColor: Int): RateDialog {
        maybeLaterTextColor = customMaybeLaterTextColor
        return this
    }

    fun setRateBarEmptyDrawable(customRateBarEmptyDrawable: Int): RateDialog {
        this.rateBarEmptyDrawable = customRateBarEmptyDrawable
        return this
    }

    fun setRateBarFilledDrawable(customRateBarFilledDrawable: Int): RateDialog {
        this.rateBarFilledDrawable = customRateBarFilledDrawable
        return this
    }

    fun setRateMainBackground(customRateMainBg: Int): RateDialog {
        this.rateMainBackground = customRateMainBg
        return this
    }

    fun setRateNowBackground(customRateNowBackground: Int): RateDialog {
        this.rateNowBackground = customRateNowBackground
        return this
    }

    fun setRateNowTextColor(customRateNowTextColor: Int): RateDialog {
        this.rateNowTextColor = customRateNowTextColor
        return this
    }

    fun setThanksBackground(customThanksBg: Int): RateDialog {
        this.thanksBackground = customThanksBg
        return this
    }

    fun setDimAmount(dimAmount: Float) : RateDialog {
        this.dimAmount = dimAmount
        return this
    }

    protected fun setRating(rating: Float) {
        this.rating = rating
    }

    fun setRateListener(listener: RateListener): RateDialog {
        rateListener = listener
        return this
    }

    fun display(currentActivity: FragmentActivity) {
        displayDialog(currentActivity, false)
    }

    /**
     * Shows the dialog when the initial count equals the count stored under key plus "_initial",
     * or when the count under key is a multiple of the interval; for example, an interval of 3 and
     * a count of 6 show it. Otherwise the listener gets -1 and false.
     */
    fun displayOnSchedule(currentActivity: FragmentActivity, key: String, initial: Int, interval: Int) {
        ratePref = ProgressBuilder.getInstance(currentActivity, 4F)
        ratePref.initKey(key, initial)
        val count = ratePref.getInitialCount(key, initial)
        val every = ratePref.getInterval(key, interval)
        val initialCount = ratePref.getCount(key + "_initial")
        val initialCase = (count == initialCount)
        val intervalCase = (ratePref.getCount(key) % every == 0)
        Log.d("TAG_RATE", "show: initialCase:$initialCase intervalCase:$intervalCase")

        if (initialCase || intervalCase) {
            if (initialCase) {
                // Only the initial case is marked, which records that the first showing has been
                // used.
                ratePref.markInitialShown(key)
            }
            // Even a scheduled showing can still be skipped by the isRated check inside
            // displayDialog.
            displayDialog(currentActivity, false)
        } else {
            rateListener?.onRateResult(-1F, false)
        }
    }

    /**
     * Passing true for forceToShow bypasses the isRated check and later stops submitRating from
     * saving the rating.
     */
    fun displayDialog(currentActivity: FragmentActivity, forceToShow: Boolean) {
        ratePref = ProgressBuilder.getInstance(currentActivity, 4F)
        try {
            checkConditions = !forceToShow
            if (!forceToShow) {
                // When isRated returns true, the dialog is not shown and the listener gets -1 and
                // false.
                val canShow = ratePref.isRated()
                if (canShow) {
                    rateListener?.onRateResult(-1F, false)
                    return
                }
            }
            show(currentActivity.supportFragmentManager, tag)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Runs on the first activity resume after the store launch, unregisters itself so it reports
     * only once, and passes the submitted rating with true.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        rateListener?.onRateResult(rating, true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Sets ratePref again here so that it is available even when the fragment manager recreates
     * the dialog without a display call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogAnimations)
        ratePref = ProgressBuilder.getInstance(
            requireActivity(),
            4F
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, so each time it becomes visible, the show is
        // recorded.
        ratePref.recordShow()
        // A transparent window background lets the sheet layout's own background shapes show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(dimAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back on key-up counts as a dismissal: the listener gets -1 and false and the key is
        // consumed; other keys pass through.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                Log.d("TAG22", "onViewCreated: onRate back clicked")
                rateListener?.onRateResult(-1F, false)
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }

    }

    /**
     * For a subclass's decline button: reports -1 and false, then closes the dialog without saving
     * anything.
     */
    protected fun dismissWithoutRating() {
        rateListener?.onRateResult(-1F, false)
        dismissAllowingStateLoss()
    }
    
}
