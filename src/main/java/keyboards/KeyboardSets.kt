package keyboards

import android.content.Context
import android.inputmethodservice.Keyboard
import resources.R

/**
 * The four key layouts of the translating keyboard: letters, capitals, symbols and more symbols.
 */
class KeyboardSets private constructor(
    val qwerty: Keyboard,
    val qwertyShift: Keyboard,
    val symbols: Keyboard,
    val symbolsShift: Keyboard,
) {
    companion object {
        fun load(context: Context) = KeyboardSets(
            Keyboard(context, R.xml.kb_qwerty),
            Keyboard(context, R.xml.kb_qwerty_shift),
            Keyboard(context, R.xml.kb_symbols),
            Keyboard(context, R.xml.kb_symbols_shift),
        )
    }
}
