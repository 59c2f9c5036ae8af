/*
 * Applies a TextForm to a TextView: text, size in sp, color, then a typeface or style.
 */
package app.ui.widget

import android.util.TypedValue
import android.widget.TextView

/**
 * [TextView] 核心配置逻辑
 */
fun TextView.applyTextForm(textForm: TextForm) {
    text = textForm.text
    setTextSize(
        TypedValue.COMPLEX_UNIT_SP,
        textForm.size
    )
    setTextColor(textForm.color)
    if (textForm.typeface != null) {
        typeface = textForm.typeface
    } else {
        // With no typeface, keeps the current one and applies only the style, for example 1 for
        // bold.
        setTypeface(typeface, textForm.style)
    }
}
