package com.github.lanvotor.loading_state_logs

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import edgetoedge.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.github.lanvotor.R
import app.binding.AdLoadingStateBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import utils.ActivityUtils

/**
 * Displays a full-screen log of collected ad loading events.
 *
 * This Activity is launched when the user shakes the device
 * (see [AdLoadingStateManager.startListening]).
 *
 * Each entry shows its tag, ad type and ad id, together with the network on success
 * or the error message on failure.
 *
 * The Activity collects [AdLoadingStateManager.stateFlow] and re-renders the full list
 * as plain text whenever new data arrives.
 */
class AdLoadingStateActivity : AppCompatActivity() {

    private lateinit var binding: AdLoadingStateBinding

    /**
     * Resolved lazily on first use in onCreate; getOrCreate returns the shared singleton, so this
     * is the same manager whose active flag the shake listener reads.
     */
    private val managerLazy = lazy { createManager() }
    private val manager: AdLoadingStateManager get() = managerLazy.value

    private fun createManager(): AdLoadingStateManager = AdLoadingStateManager.getOrCreate()

    /**
     * Applies system bar insets as padding so content is not obscured by the
     * status bar or navigation bar on edge-to-edge layouts.
     */
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(sys.left, sys.top, sys.right, sys.bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AdLoadingStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            applyInsets(v, insets)
        }

        // Mark as active so the manager skips shake detection while this screen is on top
        manager.setActive(true)

        // Reused across emissions and cleared at the start of each one, so only one builder is
        // allocated per screen.
        val strBuilder = StringBuilder()
        // Lets the TextView scroll its own text once the log is taller than the view.
        binding.txtLoadingState.movementMethod = ScrollingMovementMethod()
        lifecycleScope.launch {
            // collectLatest drops a render still in progress when a newer list arrives, and
            // lifecycleScope ends collection when the Activity is destroyed.
            manager.stateFlow.collectLatest {
                // Skip rendering when the Activity is no longer alive
                if (!ActivityUtils.isAlive(this@AdLoadingStateActivity)) return@collectLatest

                // Each emission carries the whole list, so start from an empty log
                strBuilder.clear()

                it.forEach { item ->

                    val str = StringBuilder()
                    str.append("*")

                    when (val state = item.state) {
                        is AdLoadingStateManager.LoadState.Loaded -> {
                            str.append("Success > tag : ${item.tag} / adType : ${item.adType} / adId : ${item.adId} / network : ${state.network}")
                        }

                        is AdLoadingStateManager.LoadState.Failed -> {
                            str.append("Failed > tag : ${item.tag} / adType : ${item.adType} / adId : ${item.adId} / error: ${state.msg}")
                        }
                    }
                    // A failed entry with no tag renders as "*Failed > tag : null / adType : ... /
                    // error: ...", followed by a blank line.
                    strBuilder.append(str.append("\n\n").toString())
                }

                binding.txtLoadingState.text = strBuilder.toString()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so shake detection works again on other screens.
        manager.setActive(false)
    }
}
