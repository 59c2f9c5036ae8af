/*
 * Message payload whose fields all default to null, except stream, which defaults to true.
 */
package com.quatezo.chatgpt.bot

import androidx.annotation.Keep

@Keep
data class MessageRequestResponse(
    var message:String?=null,
    val threadId: String?=null,
    val timestamp:String?=null,
    var stream :Boolean?=true,
    var errorCode:Int?=null
    )
