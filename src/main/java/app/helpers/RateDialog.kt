/*
 * A rating dialog built on the base RateDialog. It enables the rate button only once the rating is
 * non-zero, and it switches its texts for ratings of 4 or more. It also applies the images, star
 * drawables, backgrounds and colours set through the chainable setters. Those values are read only
 * in onViewCreated, so a setter called after the view exists does not change the current view. A
 * negative rating swaps in the thanks layout and closes the dialog two seconds later.
 */
package app.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.RateDialogBinding
import app.ui.rate.RateDialog as BaseRateDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.RateListener

class RateDialog : BaseRateDialog() {

    private var binding: RateDialogBinding? = null
    private var buttonTextColor: Int? = null
    private var titleColor: Int? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val rateDialogBinding get() = binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RateDialogBinding.inflate(inflater, container, false)
        // The button starts disabled and half transparent until the rating listener sees a
        // non-zero rating.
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

            // Enabling follows every rating change, including programmatic ones. Only a user
            // change forwards the rating and swaps the texts: 4.0 picks the "2" strings, and 3.5
            // keeps the plain ones.
            ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
                rateNowButton.isEnabled = rating != 0f
                rateNowButton.alpha = if (rating != 0f) 1f else 0.5f
                if (fromUser) {
                    setRating(rating)
                    maybeLaterButton.text =
                        getString(if (rating >= 4) R.string.r_maybe_later2 else R.string.r_maybe_later)
                    rateNowButton.text =
                        getString(if (rating >= 4) R.string.r_rate_now2 else R.string.r_rate_now)
                    enjoyingText.text =
                        getString(if (rating >= 4) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app)
                }
            }

            // Each optional resource is applied only when set; a null leaves the layout's own
            // image, background or drawable.
            rateMainBackground?.let {
                Glide.with(view.context)
                    .load(it)
                    .into(mainImage)
            }

            thanksBackground?.let {
                Glide.with(view.context)
                    .load(it)
                    .into(thanksLayout.thanksImage)
            }

            rateNowBackground?.let {
                rateNowButton.background = ContextCompat.getDrawable(requireContext(),it)
            }

            maybeLaterBackground?.let {
                maybeLaterButton.background = ContextCompat.getDrawable(requireContext(),it)
            }

            // A star resource that resolves to no drawable is skipped, so the bar keeps its
            // current stars.
            rateBarEmptyDrawable?.let { resId ->
                ContextCompat.getDrawable(requireContext(), resId)?.let {
                    ratingBar.setEmptyDrawable(it)
                }
            }

            rateBarFilledDrawable?.let { resId ->
                ContextCompat.getDrawable(requireContext(), resId)?.let {
                    ratingBar.setFilledDrawable(it)
                }
            }

            // The rate button can only be pressed after a non-zero rating, so submitRating always
            // follows a choice.
            rateNowButton.setOnClickListener {
                submitRating()
            }

            maybeLaterButton.setOnClickListener {
                dismissWithoutRating()
            }

            // The colour resource is resolved to an actual colour here, and both buttons share it.
            buttonTextColor?.let {
                val color = ContextCompat.getColor(requireContext(), it)
                rateNowButton.setTextColor(color)
                maybeLaterButton.setTextColor(color)
            }
            titleColor?.let { enjoyingText.setTextColor(ContextCompat.getColor(requireContext(), it)) }

        }

    }

    /**
     * The dismissal runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
     * destroyed first. It allows state loss, so it still closes after state has been saved.
     */
    override fun onNegativeRating() {
        rateDialogBinding.mainLayout.visibility = View.GONE
        rateDialogBinding.thanksLayout.root.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(2000)
            dismissAllowingStateLoss()
        }

    }

    /**
     * Drops the view references so the binding does not outlive the view; rateDialogBinding must
     * not be used after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Receives the rating and whether the store page was opened; (-1, false) when not shown. */
    fun setListener(listener: RateListener): RateDialog = apply { setRateListener(listener) }

    /** The image at the top of the sheet. */
    fun setBackgroundRes(resId: Int): RateDialog = apply { setRateMainBackground(resId) }

    /** The image of the thank-you part. */
    fun setContentBackgroundRes(resId: Int): RateDialog = apply { setThanksBackground(resId) }

    /**
     * The drawable resource for unfilled stars, applied to the rating bar in onViewCreated.
     */
    fun setEmptyStarRes(resId: Int): RateDialog = apply { setRateBarEmptyDrawable(resId) }

    /**
     * The drawable resource for filled stars, applied to the rating bar in onViewCreated.
     */
    fun setFilledStarRes(resId: Int): RateDialog = apply { setRateBarFilledDrawable(resId) }

    /** The background of the maybe-later button. */
    fun setCancelBackgroundRes(resId: Int): RateDialog = apply { setMaybeLaterBackground(resId) }

    /** The background of the rate button. */
    fun setConfirmBackgroundRes(resId: Int): RateDialog = apply { setRateNowBackground(resId) }

    /** The text colour (a colour resource) of both buttons. */
    fun setButtonTextColor(colorRes: Int): RateDialog = apply { buttonTextColor = colorRes }

    /** The text colour (a colour resource) of the question. */
    fun setTitleColor(colorRes: Int): RateDialog = apply { titleColor = colorRes }

    /**
     * The with-prefixed methods are aliases of the set-methods above and return the same dialog
     * for chaining.
     */
    fun withBackground(resId: Int) = setBackgroundRes(resId)

    /**
     * Passed straight to the base dialog; it has no set-prefixed counterpart.
     */
    fun withDimAmount(dimAmount: Float): RateDialog = apply { setDimAmount(dimAmount) }

    fun withHeaderBackground(resId: Int) = setContentBackgroundRes(resId)

    fun withEmptyStar(resId: Int) = setEmptyStarRes(resId)

    fun withFilledStar(resId: Int) = setFilledStarRes(resId)

    fun withCancelBackground(resId: Int) = setCancelBackgroundRes(resId)

    fun withConfirmBackground(resId: Int) = setConfirmBackgroundRes(resId)

    fun withButtonTextColor(colorRes: Int) = setButtonTextColor(colorRes)

    fun withTitleColor(colorRes: Int) = setTitleColor(colorRes)

    /** Shows the sheet unless the user already rated; force shows it anyway. */
    fun show(activity: FragmentActivity, force: Boolean = false) = displayDialog(activity, force)

    /** Shows the sheet on the schedule of [key]: at the initial count, then every interval. */
    fun showForCase(activity: FragmentActivity, key: String, initial: Int, interval: Int) =
        displayOnSchedule(activity, key, initial, interval)
}
