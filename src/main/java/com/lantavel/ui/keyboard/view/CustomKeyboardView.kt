package com.lantavel.ui.keyboard.view

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * The key area of the translating keyboard.
 */
@Suppress("DEPRECATION")
class CustomKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs)
