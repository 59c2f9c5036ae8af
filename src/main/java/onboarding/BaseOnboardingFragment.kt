/*
 * Base for onboarding pages. It binds the already inflated view with data binding in onViewCreated
 * and drops the binding in onDestroyView. A tap anywhere on the root view goes to the host
 * BaseOnboardingActivity's onNextClicked, together with the page's enabled flag, which subclasses
 * override. The activity can report pager events through onStateChanged, which logs them unless
 * overridden.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.github.lanvotor.onboarding.PagerEvent
import logging.Logger

abstract class BaseOnboardingFragment<T : ViewDataBinding> : Fragment() {

    // region Variables
    private val tag: String? = null
    private var binding: T? = null
    protected val onboardingActivity: BaseOnboardingActivity?
        get() = activity as? BaseOnboardingActivity

    protected open val enabled = false

    // endregion Variables

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the view's layout is not a data binding layout.
        binding = DataBindingUtil.bind<T>(view)!!
        view.setOnClickListener{
            onButtonClick(it, enabled)
        }
    }

    protected fun onButtonClick(button: View, enabled: Boolean) {
        // If the host is not a BaseOnboardingActivity, the safe cast yields null and the tap is
        // dropped.
        onboardingActivity?.onNextClicked(button, enabled)
    }

    open fun onStateChanged(position: Int, state: PagerEvent) {
        Logger.log("state : $state / position : $position", tag)
    }
}
