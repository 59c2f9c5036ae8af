/*
 * Base for onboarding pages whose fragment inflates the layout passed to the constructor. The page
 * binds it with data binding in onViewCreated and exposes the binding through bind until
 * onDestroyView. A tap anywhere on the root view calls goNextPage on the host
 * BaseOnboardingActivityV2 with the page's enabled flag. An OnboardingViewModel is obtained scoped
 * to the activity, so every page of one activity gets the same instance.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.lanvotor.onboarding.BaseOnboardingActivityV2
import com.github.lanvotor.onboarding.OnboardingViewModel

abstract class OnboardingFragmentV2<T : ViewDataBinding>(layout: Int) : Fragment(layout) {

    private val tag = "OnboardingFragment"

    private var binding: T? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    protected val bind get() = binding!!
    protected val onboardingActivity: BaseOnboardingActivityV2?
        get() = activity as? BaseOnboardingActivityV2

    private val viewModel: OnboardingViewModel by activityViewModels()

    protected open val enabled = false

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<T>(view)!!
        view.setOnClickListener{
            onButtonClick(it, enabled)
        }
    }


    protected fun onButtonClick(button: View, enabled: Boolean) {
        // If the host is not a BaseOnboardingActivityV2, nothing happens.
        onboardingActivity?.goNextPage(button, enabled)
    }
}
