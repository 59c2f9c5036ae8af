/*
 * Extension called on a view to save a chat exchange under a "reports" node in the database and
 * thank the user with a toast.
 */
package com.quatezo.chatgpt

import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import res.R
import config.AnalyticsConfig
import database.ChatDatabase
import java.text.SimpleDateFormat
import java.util.Locale

internal object ChatGptReportHelper {
    @Keep
    data class Message(val incomingMessage: String, val outgoingMessage: String)

    fun View.sendReport(incomingMessage: String?, outgoingMessage:String?) {
        /**
         * Nothing is stored or shown unless both messages contain text.
         */
        if (incomingMessage.isNullOrBlank()||outgoingMessage.isNullOrBlank()) return
        val today = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH).format(System.currentTimeMillis())
        val myRef = ChatDatabase.getDatabase(AnalyticsConfig)
            .getReference("reports")
            .child(today +"_"+ incomingMessage.hashCode())
        val message = Message(incomingMessage,outgoingMessage)
        myRef.setValue(message)

        Toast
            .makeText(
                context,
                R.string.thanks_for_report,
                Toast.LENGTH_SHORT
            )
            .show()
    }
}
