/*
 * Holds a word map, a nullable answer map and an index, plus two star-count constants.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep

@Keep
data class Vocabulary(
   val word: HashMap<String, String> = HashMap(),
   var answerMap: HashMap<String, Boolean>? = HashMap(),
   val index: Int
) {
   companion object {
      const val STAR_COUNT_1 = 3
      const val STAR_COUNT_2 = 6
   }
}
