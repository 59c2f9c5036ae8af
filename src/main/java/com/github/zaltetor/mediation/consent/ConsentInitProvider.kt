/*
 * Uses a content provider as a startup hook: Android creates providers when the app process
 * starts, before Application.onCreate. onCreate here registers the consent manager and calls
 * setDefaultConsentGranted. The provider serves no data, and each query or change returns null or
 * 0.
 */
package com.github.zaltetor.mediation.consent

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import consent.ConsentManager
import privacy.ConsentProvider

class ConsentInitProvider : ContentProvider() {


    override fun onCreate(): Boolean {
        ConsentProvider.register(ConsentManager.instance)

        // runCatching swallows any failure while setting default consent, and a null context skips
        // the step; onCreate still returns true.
        runCatching {
            val ctx = context ?: return@runCatching
            ConsentManager.instance.setDefaultConsentGranted(ctx)
        }
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
