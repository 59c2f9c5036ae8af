package com.github.lanvotor.tutorial

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.resources.anim.ColorRes
import com.github.lanvotor.helper.RemoteConfigRepository

/**
 * Base of the tutorial screens. The pages come from the intent's [EXTRA_PARAMS]; the next button
 * turns the pages, and on the last page a countdown runs (shown on the next button) that finishes
 * the tutorial when it ends, as does a tap on the next button there.
 */
abstract class ZaltetorBaseTutorialActivity<B : ViewBinding> : AppCompatActivity() {

    enum class Step { PAGES, COUNTDOWN, FINISHED }

    enum class TutorialType { DEFAULT, Z }

    private lateinit var binding: B
    private lateinit var adapter: TutorialPagerAdapter
    private var timer: TutorialCountdownTimer? = null
    private var timerStarted = false
    private var timedOut = false
    private var step = Step.PAGES

    /** Length of the last page's countdown. */
    protected open val countdownMillis: Long = 5000L

    abstract fun inflateBinding(): B
    abstract fun createAdapter(context: Context, list: List<TutorialParams.TutParams>): TutorialPagerAdapter
    abstract fun getRootView(): View
    abstract fun getBottomBanner(): LinearLayout
    abstract fun getTutorialType(): TutorialType
    abstract fun getLoadingView(): View
    abstract fun getNativeLargeView(): LinearLayout
    abstract fun getNextButton(): TextView
    abstract fun getPager(): ViewPager
    abstract fun onPageSelected(position: Int)

    fun getBinding(): B = binding

    fun getViewPager(): ViewPager = getPager()

    fun getCurrentStep(): Step = step

    /** The countdown is shown on the next button. */
    fun getTimerText(): TextView = getNextButton()

    fun getRemoteConfig(): RemoteConfigRepository = RemoteConfigRepository.getInstance(this)

    fun isAdsEnabled(): Boolean = getRemoteConfig().isAdsEnabled()

    open fun getPrimaryColor(): Int = ColorRes.zaltetor_tutorial_main_color

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = inflateBinding()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? ArrayList<TutorialParams.TutParams> ?: arrayListOf()
        adapter = createAdapter(this, params)
        getPager().adapter = adapter
        getPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@ZaltetorBaseTutorialActivity.onPageSelected(position)
                if (position == adapter.count - 1) startCountdown(false)
            }
        })
        getNextButton().setOnClickListener {
            val pager = getPager()
            if (pager.currentItem < adapter.count - 1) pager.currentItem = pager.currentItem + 1
            else finishTutorial(this)
        }
        TutorialPrefs.getInstance(this).markOpened()
        if (adapter.count <= 1) startCountdown(false)
    }

    private fun startCountdown(restart: Boolean) {
        if (step == Step.FINISHED || (timerStarted && !restart)) return
        step = Step.COUNTDOWN
        timer?.cancel()
        timer = TutorialCountdownTimer(countdownMillis, this, restart, adapter).also { it.start() }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (step == Step.COUNTDOWN) startCountdown(true)
    }

    companion object {
        /** The tutorial's pages, an ArrayList of [TutorialParams.TutParams]. */
        const val EXTRA_PARAMS = "tutorial_params"

        internal fun getTimer(activity: ZaltetorBaseTutorialActivity<*>): TutorialCountdownTimer? = activity.timer

        fun setTimerStarted(activity: ZaltetorBaseTutorialActivity<*>, started: Boolean) {
            activity.timerStarted = started
        }

        fun isTimedOut(activity: ZaltetorBaseTutorialActivity<*>): Boolean = activity.timedOut

        fun setTimedOut(activity: ZaltetorBaseTutorialActivity<*>, timedOut: Boolean) {
            activity.timedOut = timedOut
        }

        /** Ends the tutorial once: the countdown stops and the screen closes. */
        fun finishTutorial(activity: ZaltetorBaseTutorialActivity<*>) {
            if (activity.step == Step.FINISHED) return
            activity.step = Step.FINISHED
            activity.timer?.cancel()
            activity.finish()
        }
    }
}
