package app.helpers

import android.widget.TextView

/**
 * Binding adapter: shows the map's text in the given language (see LocalizedMapHelper).
 */
fun TextView.setLocalizedText(map: HashMap<String, String>?, lang: String?) {
    text = LocalizedMapHelper.getLocalized(map, lang)
}
