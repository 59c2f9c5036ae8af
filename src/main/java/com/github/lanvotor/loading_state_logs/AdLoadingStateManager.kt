package com.github.lanvotor.loading_state_logs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import utils.ActivityUtils
import kotlin.math.sqrt

/**
 * Singleton manager that collects ad loading states and opens [AdLoadingStateActivity]
 * to display them when the device is shaken.
 *
 * - Obtain the singleton via [getOrCreate].
 * - [startListening] registers a shake listener for an Activity.
 * - [bindToActivity] registers that listener again for another Activity and unregisters
 *   it when that Activity is paused or destroyed.
 * - [addState] records a new ad loading state.
 *
 * Active state:
 * While [AdLoadingStateActivity] itself is on screen, it calls [setActive] with `true`,
 * which suppresses shake detection.
 */
class AdLoadingStateManager {

    companion object {

        private var instance: AdLoadingStateManager? = null

        /**
         * Returns the existing [AdLoadingStateManager] singleton, or creates one if
         * it does not yet exist.
         */
        @Synchronized
        fun getInstance(): AdLoadingStateManager = getOrCreate()

        fun getOrCreate(): AdLoadingStateManager {

            if (instance == null)
                instance = AdLoadingStateManager()
            return instance!!
        }
    }

    /**
     * Background scope so addState returns at once; the launched coroutine does the append and
     * emit.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /** Activity passed to [startListening]. */
    private var activity: Activity? = null

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var sensorListener: SensorEventListener? = null

    /** Accumulates every [AdLoadingState] received via [addState] for display in [AdLoadingStateActivity]. */
    private val states = mutableListOf<AdLoadingState>()

    /**
     * When `true`, shake detection is suppressed to avoid re-opening [AdLoadingStateActivity]
     * while it is already displayed. Set by [AdLoadingStateActivity] itself.
     */
    private var active = false

    /**
     * Represents a single ad loading event collected during the session.
     *
     * @param adId    Identifier of the ad unit.
     * @param tag     Optional tag of the entry.
     * @param state   Outcome of the load attempt ([LoadState.Loaded] or [LoadState.Failed]).
     * @param adType  Type label of the ad.
     * @param stateTimeStamp Epoch milliseconds at which this entry was created.
     */
    @Keep
    data class AdLoadingState(
        val adId: String,
        val tag: String?,
        val state: LoadState,
        val adType: String,
        val stateTimeStamp: Long = System.currentTimeMillis(),
    ) {
        /** The form the interstitials use: ad id, screen name, state and ad format. */
        constructor(id: String, screenName: String?, state: LoadState, format: String) :
            this(id, screenName, state, format, System.currentTimeMillis())
    }

    /**
     * Describes the outcome of an ad load attempt.
     *
     * Each variant carries a [textColor] resource ID.
     */
    sealed class LoadState(val textColor: Int) {

        /**
         * Resource IDs for the entry text: red for failures, green for successes.
         */
        data class Failed(val msg: String) : LoadState(android.R.color.holo_red_dark)
        data class Loaded(val network: String) : LoadState(android.R.color.holo_green_dark)
    }

    /**
     * Hot flow that emits the updated list of [AdLoadingState] entries every time
     * [addState] is called and replays the latest list to new collectors.
     */
    val stateFlow = MutableSharedFlow<List<AdLoadingState>>(replay = 1)

    /**
     * Appends a new [adLoadingState] to the in-memory list and emits the full list
     * on [stateFlow] so that [AdLoadingStateActivity] can re-render.
     *
     * Runs in a coroutine launched on [scope].
     */
    fun addState(adLoadingState: AdLoadingState) {
        scope.launch {
            synchronized(states) {
                states.add(adLoadingState)
                // With replay = 1 the latest list is kept, so a log screen opened later still sees
                // every earlier entry.
                stateFlow.tryEmit(states.toList())
            }
        }
    }

    /**
     * Registers an accelerometer shake listener for [activity] and stores the
     * references internally so that [bindToActivity] can later register it again.
     *
     * When the acceleration magnitude exceeds **2.7 g**, at most once per 750 ms,
     * [AdLoadingStateActivity] is opened and the listener unregisters itself.
     *
     * @param activity The Activity from which [AdLoadingStateActivity] is opened.
     */
    fun startListening(activity: Activity) {

        // The listener is registered only when the activity is alive and shake is enabled.
        val canListen =
            ActivityUtils.isAlive(activity) &&
                ActivityUtils.isShakeEnabled(activity)

        if (canListen) {
            this.activity = activity

            // Without a sensor service or accelerometer this returns with no listener registered,
            // although the Activity is already stored.
            sensorManager =
                activity
                    .getSystemService(Context.SENSOR_SERVICE) as? SensorManager
                    ?: return

            accelerometer =
                sensorManager
                    ?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    ?: return

            // Captured by the listener below, so these values belong to this startListening call
            // and persist across later re-registrations.
            var lastShakeTime = 0L
            var isNavigating = false

            // Register shake listener
            sensorListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    val currentTime = System.currentTimeMillis()

                    // Debounce window: 750 ms between consecutive shake triggers
                    // Also skip while AdLoadingStateActivity is open
                    if (!isNavigating && !active) {
                        // lastShakeTime starts at 0, so the first shake is never debounced.
                        if (currentTime - lastShakeTime < 750) {
                            return
                        }

                        // Normalise the raw acceleration vector to g, then compute the magnitude.
                        val x = event.values[0] / SensorManager.GRAVITY_EARTH
                        val y = event.values[1] / SensorManager.GRAVITY_EARTH
                        val z = event.values[2] / SensorManager.GRAVITY_EARTH

                        val gForce = sqrt((x * x + y * y + z * z).toDouble())

                        // Example: x = 2, y = 1.5, z = 1 g gives sqrt(4 + 2.25 + 1) ≈ 2.69, which
                        // stays just under the threshold.
                        if (gForce.toFloat() > 2.7f) {
                            try {
                                val intent = Intent(activity, AdLoadingStateActivity::class.java)
                                // startActivity runs on the main thread; the debounce time and
                                // navigation flag are set there, just before launching.
                                activity.runOnUiThread {
                                    runCatching {
                                        lastShakeTime = currentTime
                                        isNavigating = true
                                        activity.startActivity(intent)
                                    }
                                }
                            } catch (e: Throwable) {
                                // Ignored; the listener is unregistered either way
                            } finally {
                                // The listener removes itself after the first strong shake,
                                // whether or not the launch succeeded; bindToActivity is what
                                // registers it again.
                                sensorManager?.unregisterListener(this)
                            }
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }

            sensorManager?.registerListener(
                sensorListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    /**
     * Registers the shake sensor listener again for a new [activity] instance.
     *
     * The method returns early if no Activity was stored by [startListening] or if
     * [ActivityUtils.canRebind] rejects the pair.
     *
     * A [DefaultLifecycleObserver] is attached to the new Activity so the sensor is
     * unregistered in `onPause`/`onDestroy`.
     *
     * @param activity The Activity for which the listener is registered.
     */
    fun bindToActivity(activity: Activity) {

        // Requires that startListening has stored an Activity.
        val acc = this.activity ?: return

        val canRebind =
            ActivityUtils.canRebind(
                activity,
                acc
            )

        if (
            !canRebind
        ) {
            return
        }

        // Unregisters the listener when the new Activity is paused or destroyed.
        val observer = object : DefaultLifecycleObserver {
            // The observer removes itself, so each bind unregisters the sensor once; the next bind
            // attaches a fresh observer.
            override fun onPause(owner: LifecycleOwner) {
                runCatching { sensorManager?.unregisterListener(sensorListener) }
                owner.lifecycle.removeObserver(this)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                runCatching { sensorManager?.unregisterListener(sensorListener) }
                owner.lifecycle.removeObserver(this)
            }
        }

        // Re-registers the listener built in startListening, which still opens the log from the
        // Activity passed there.
        sensorManager?.registerListener(
            sensorListener,
            accelerometer,
            SensorManager.SENSOR_DELAY_UI
        )

        // Only lifecycle-aware Activities get the observer; for others, nothing here unregisters
        // the sensor on pause or destroy.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(observer)
        }
    }

    /**
     * Called by AdLoadingStateActivity with true in onCreate and false in onDestroy.
     */
    /** The shake listener follows the screen in front: off when it pauses, on when one resumes. */
    fun onActivityPaused(activity: Activity) {
        runCatching { sensorManager?.unregisterListener(sensorListener) }
    }

    fun onActivityResumed(activity: Activity) = bindToActivity(activity)

    fun setActive(active: Boolean) {
        this.active = active
    }
}
