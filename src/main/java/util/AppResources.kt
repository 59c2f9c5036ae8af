package util

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Checks on the URIs that the image mappers take. */
object AppResources {

    /** True for an android.resource URI, which names a resource of an installed package. */
    fun isAndroidResource(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE

    /** The file that the URI's path names, or null when it has no path segment. */
    fun getFile(uri: Uri): File? = if (uri.pathSegments.isEmpty()) null else File(uri.path!!)
}
