/*
 * Builds the path of a named file inside a datastore folder under the app's private files
 * directory.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.getDataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/${fileName}")
