/*
 * Counts a response as successful when its status is 200 through 399 and it carries no error.
 */
package com.inmobi.media

fun HttpResponse.isSuccessful(): Boolean {
    val statusCode = this.statusCode
    return statusCode in 200..<400 && this.error == null
}
