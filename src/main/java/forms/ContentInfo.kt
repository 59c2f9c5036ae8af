/*
 * Pairs an optional content length with an optional supplier of Input.
 */
package forms

import io.ktor.utils.io.core.Input

class ContentInfo {
    val size: Long? = null

    val block: (() -> Input)? = null
}
