/*
 * Draws an animated loading bar from progress, percentText and loadingText, which startAnimation
 * drives through a ValueAnimator. Below 60dp of height, onDraw draws only a full-size rounded bar.
 * Otherwise it draws a centered 10dp bar with the percent above and the loading text below. The
 * color fields hold color resource ids, which updatePaints resolves into the paints. Those paints
 * have to be refreshed, through setColors, before a color change shows.
 */
package com.talnovik

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import theme.ThemeColors
import kotlin.math.min

class CustomProgressBar @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
	
	// Paint objects
	private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val percentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val loadingTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	
	// Animation properties
	private var progress = 0f
	private var animator: ValueAnimator? = null
	
	// Color resource ids
	private var backgroundColor: Int = ThemeColors.black
	/**
	 * These hold resource ids, not color ints, because updatePaints resolves them with
	 * ContextCompat.getColor.
	 */
	private var progressColor: Int = ThemeColors.black
	private var percentColor: Int = ThemeColors.black
	private var loadingTextColor: Int = ThemeColors.black
	
	// Text properties
	private var percentText = "%0"
	private var loadingText = ""
	
	// Corner radius
	private var cornerRadius = 50f
	
	/**
	 * This block comes after the field declarations so that the color ids are already set when
	 * updatePaints reads them. Placed earlier, they would still be 0 and the resource lookup would
	 * fail.
	 */
	init {
		// Initialize paints
		updatePaints()
	}
	
	// Helper for dp to px conversion
	private fun dpToPx(dp: Float): Float {
		val density = context.resources.displayMetrics.density
		return dp * density
	}
	
	/**
	 * The text sizes use sp so that they follow the user's font scale, while the bar sizes in
	 * onDraw use dp.
	 */
	private fun updatePaints() {
		backgroundPaint.color = ContextCompat.getColor(context, backgroundColor)
		
		progressPaint.color = ContextCompat.getColor(context, progressColor)
		
		percentPaint.color = ContextCompat.getColor(context, percentColor)
		percentPaint.textSize = spToPx(10f)
		percentPaint.textAlign = Paint.Align.CENTER
		percentPaint.typeface = Typeface.DEFAULT_BOLD
		percentPaint.isAntiAlias = true
		
		loadingTextPaint.color = ContextCompat.getColor(context, loadingTextColor)
		loadingTextPaint.textSize = spToPx(11f)
		loadingTextPaint.textAlign = Paint.Align.CENTER
		loadingTextPaint.typeface = Typeface.DEFAULT
		loadingTextPaint.isAntiAlias = true
	}
	
	private fun spToPx(sp: Float): Float {
		val scaledDensity = context.resources.displayMetrics.scaledDensity
		return sp * scaledDensity
	}
	
	// Method to set custom colors
	fun setColors(
		backgroundColor: Int,
		progressColor: Int,
		percentColor: Int,
		loadingTextColor: Int
	) {
		// Callers must pass resource ids here, and updatePaints must run before invalidate so that
		// the next draw uses the new colors.
		this.backgroundColor = backgroundColor
		this.progressColor = progressColor
		this.percentColor = percentColor
		this.loadingTextColor = loadingTextColor
		updatePaints()
		invalidate()
	}
	
	// Method to set loading text
	fun setLoadingText(text: String) {
		loadingText = text
		invalidate()
	}
	
	// Animation method
	fun startAnimation(duration: Long) {
		// Cancelling first stops an earlier animator from writing progress at the same time.
		animator?.cancel()
		
		// The value stops at 99, so the bar never fills completely and the label never reads %100.
		animator = ValueAnimator.ofFloat(0f, 99f).apply {
			this.duration = duration
			interpolator = ProgressInterpolator()
			addUpdateListener { updateProgress(it) }
			start()
		}
	}
	
	private fun updateProgress(animation: ValueAnimator) {
		// toInt truncates, so 49.5 shows as "%49".
		progress = animation.animatedValue as Float
		percentText = "%${progress.toInt()}"
		invalidate()
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		val width = width.toFloat()
		val height = height.toFloat()
		
		// Check if we have enough space for text
		val minHeightForText = dpToPx(60f)
		
		// The default height from onMeasure, 84dp, falls in full mode. An AT_MOST limit of 40dp
		// gives compact mode.
		if (height < minHeightForText) {
			// Very compact mode - just the progress bar
			val radius = min(cornerRadius, height / 2f)
			canvas.drawRoundRect(0f, 0f, width, height, radius, radius, backgroundPaint)
			
			if (progress > 0) {
				// For example, a width of 300px at progress 50 fills 150px.
				val progressWidth = width * progress / 100f
				canvas.drawRoundRect(0f, 0f, progressWidth, height, radius, radius, progressPaint)
			}
		} else {
			// Full mode with text
			val barHeight = dpToPx(10f)
			val barTop = (height - barHeight) / 2f
			// For example, a width of 300px gives barWidth 210 and barLeft 45, so the bar stays
			// centered.
			val barWidth = width * 0.7f
			val barLeft = (width - barWidth) / 2f
			val radius = min(cornerRadius, barHeight / 2f)
			
			// Draw progress bar background
			canvas.drawRoundRect(
				barLeft, barTop,
				barLeft + barWidth, barTop + barHeight,
				radius, radius,
				backgroundPaint
			)
			
			// Draw progress
			if (progress > 0) {
				val progressWidth = barWidth * progress / 100f
				canvas.drawRoundRect(
					barLeft, barTop,
					barLeft + progressWidth, barTop + barHeight,
					radius, radius,
					progressPaint
				)
			}
			
			// Draw percent text above bar
			val percentY = barTop - dpToPx(8f)
			canvas.drawText(percentText, width / 2f, percentY, percentPaint)
			
			// Draw loading text below bar
			val loadingY = barTop + barHeight + loadingTextPaint.textSize + dpToPx(8f)
			canvas.drawText(loadingText, width / 2f, loadingY, loadingTextPaint)
		}
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Set default dimensions
		val defaultWidth = dpToPx(300f).toInt()
		val defaultTextHeight = dpToPx(12f).toInt()
		val defaultPadding = dpToPx(20f).toInt()
		val defaultBarHeight = dpToPx(16f).toInt()
		// 20 + 16 + 12 + 16 + 20 = 84dp, converted to px.
		val defaultHeight =
			defaultPadding + defaultBarHeight + defaultTextHeight + defaultBarHeight + defaultPadding
		
		val widthMode = MeasureSpec.getMode(widthMeasureSpec)
		val widthSize = MeasureSpec.getSize(widthMeasureSpec)
		val heightMode = MeasureSpec.getMode(heightMeasureSpec)
		val heightSize = MeasureSpec.getSize(heightMeasureSpec)
		
		// UNSPECIFIED falls to the else branch and takes the 300dp default.
		val width = when (widthMode) {
			MeasureSpec.EXACTLY -> widthSize
			MeasureSpec.AT_MOST -> min(defaultWidth, widthSize)
			else -> defaultWidth
		}
		
		val height = when (heightMode) {
			MeasureSpec.EXACTLY -> heightSize
			MeasureSpec.AT_MOST -> min(defaultHeight, heightSize)
			else -> defaultHeight
		}
		
		setMeasuredDimension(width, height)
	}
	
	// Custom interpolator
	private class ProgressInterpolator : LinearInterpolator() {
		override fun getInterpolation(input: Float): Float {
			// For example, with a 4000ms duration, progress reaches 49.5 at 1000ms (input 0.25).
			// At input 0.625 it is 0.5 + 0.5 × 0.5 = 0.75, which the animator maps to 74.25.
			return if (input <= 0.25f) {
				// 0% to 50% over first 25% of time
				(input / 0.25f) * 0.5f
			} else {
				// 50% to 100% over remaining 75% of time
				0.5f + ((input - 0.25f) / 0.75f) * 0.5f
			}
		}
	}
}
