/*
 * Holds fixed text styling: text, size, color, style and typeface. The values are copied once from
 * a Builder whose mutable fields start with defaults. Those defaults are empty text, size 12,
 * white, style 0 and no typeface.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

class TextForm(builder: Builder) {
    val text: CharSequence
    val size: Float
    val color: Int
    val style: Int
    val typeface: Typeface?

    init {
        this.text = builder.text
        this.size = builder.size
        this.color = builder.color
        this.style = builder.style
        this.typeface = builder.typeface
    }

    /**
     * The internal constructor means builders can only be made inside this module.
     */
    class Builder internal constructor(private val context: Context) {
        @JvmField var text: CharSequence = ""
        @JvmField var size: Float = 12f
        @JvmField var color: Int = Color.WHITE
        @JvmField var style: Int = 0
        @JvmField var typeface: Typeface? = null

        fun build(): TextForm {
            return TextForm(this)
        }
    }
}
