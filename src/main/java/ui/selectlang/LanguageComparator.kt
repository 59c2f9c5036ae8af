/*
 * Orders languages alphabetically by title, using the titles' natural comparison.
 */
package ui.selectlang

import com.rallelix.model.LangModel

class LanguageComparator : Comparator<LangModel> {
    override fun compare(o1: LangModel, o2: LangModel): Int {
        return compareValues(o1.title, o2.title)
    }
}
