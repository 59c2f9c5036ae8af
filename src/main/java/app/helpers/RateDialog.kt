package app.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.RateDialogBinding
import app.ui.rate.RateDialog as BaseRateDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rate button stays disabled at half alpha until a non-zero rating is picked; rating 4 or more
 * switches the texts to their second variants.
 */
class RateDialog : BaseRateDialog() {

    private var binding: RateDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; throws once binding is cleared.
     */
    private val rateDialogBinding get() = binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RateDialogBinding.inflate(inflater, container, false)
        // Starts disabled because no star is selected yet; the rating listener re-enables it.
        rateDialogBinding.rateNowButton.isEnabled = false
        rateDialogBinding.rateNowButton.alpha = 0.5f
        rateDialogBinding.enjoyingText.isSelected = true
        rateDialogBinding.maybeLaterButton.isSelected = true
        rateDialogBinding.rateNowButton.isSelected = true
        return rateDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rateDialogBinding.apply {

            // Button state follows every change, but texts and setRating only follow user input,
            // so programmatic changes leave the chosen texts untouched.
            ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
                rateNowButton.isEnabled = rating != 0f
                rateNowButton.alpha = if (rating != 0f) 1f else 0.5f
                if (fromUser) {
                    setRating(rating)
                    // A rating of 4 or more picks the second string variants; 3.5 still uses the
                    // first ones.
                    maybeLaterButton.text =
                        getString(if (rating >= 4) R.string.r_maybe_later2 else R.string.r_maybe_later)
                    rateNowButton.text =
                        getString(if (rating >= 4) R.string.r_rate_now2 else R.string.r_rate_now)
                    enjoyingText.text =
                        getString(if (rating >= 4) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app)
                }
            }

            // A null resource keeps the layout's own image or background; the same applies to each
            // getter below.
            getRateMainBackground()?.let {
                Glide.with(view.context)
                    .load(it)
                    .into(mainImage)
            }

            getThanksBackground()?.let {
                Glide.with(view.context)
                    .load(it)
                    .into(thanksLayout.thanksImage)
            }

            getRateNowBackground()?.let {
                rateNowButton.background = ContextCompat.getDrawable(requireContext(),it)
            }

            getMaybeLaterBackground()?.let {
                maybeLaterButton.background = ContextCompat.getDrawable(requireContext(),it)
            }

            // Both the id and the resolved drawable must be non-null before the rating bar is
            // changed.
            getRateBarEmptyDrawable()?.let { resId ->
                ContextCompat.getDrawable(requireContext(), resId)?.let {
                    ratingBar.setEmptyDrawable(it)
                }
            }

            getRateBarFilledDrawable()?.let { resId ->
                ContextCompat.getDrawable(requireContext(), resId)?.let {
                    ratingBar.setFilledDrawable(it)
                }
            }

            rateNowButton.setOnClickListener {
                submitRating()
            }

            maybeLaterButton.setOnClickListener {
                dismissWithoutRating()
            }

        }

    }

    override fun onNegativeRating() {
        // Swaps the main content for the thanks view, then closes the dialog two seconds later.
        rateDialogBinding.mainLayout.visibility = View.GONE
        rateDialogBinding.thanksLayout.root.visibility = View.VISIBLE
        // The fragment's lifecycleScope cancels this delay if the fragment is destroyed first, so
        // no dismiss follows.
        lifecycleScope.launch {
            delay(2000)
            // Allows state loss because the delay can end after the host has saved its state.
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

}
