package forms

import io.ktor.utils.io.g_2

class ContentInfo {
    /**
     * Both members are fixed at null and have no setter.
     */
    val size: Long? = null

    val block: (() -> g_2)? = null
}
