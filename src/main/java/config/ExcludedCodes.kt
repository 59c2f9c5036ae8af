/*
 * Exposes one fixed, shared set of two integer codes through its companion.
 */
package config

open class ExcludedCodes {
    companion object {
        private val VERSION: Int = 1

        private val EXCLUDED_CODES = setOf(7, 20)

        fun getExcludedCodes(): Set<Int> = EXCLUDED_CODES
    }
}
