/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and lazily creates a
 * ViewModel of the subclass's class, scoped to this fragment. After the view exists, onViewCreated
 * runs three empty hooks in a fixed order (views, then listeners, then observers), so subclasses
 * override only the ones they need and can rely on views being set up before listeners attach.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.talk_with_ai.TalkWithAiActivity

abstract class BaseBindingFragment<DB : ViewDataBinding, VM : ViewModel> : Fragment() {
    protected lateinit var binding: DB

    /**
     * Null when there is no host activity or it is not a TalkWithAiActivity.
     */
    protected val onboardingActivity: TalkWithAiActivity?
        get() = activity as? TalkWithAiActivity

    protected val viewModel: VM by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    /** Layout resource inflated for this fragment. */
    protected abstract val isEnabled: Int

    /** Class of the ViewModel created for this fragment. */
    protected abstract fun getViewModelClass(): Class<VM>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, isEnabled, container, false)
        // Tying the binding to the view lifecycle stops LiveData updates once the fragment's view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun setupObservers() {}
}
