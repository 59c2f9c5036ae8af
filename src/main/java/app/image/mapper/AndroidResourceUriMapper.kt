/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id. The id is looked up in the resources of the package given as the authority.
 */
package app.image.mapper

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import options.Options

internal class AndroidResourceUriMapper : Mapper<Uri, Uri> {
    override fun map(data: Uri, options: Options): Uri? {
        // Returns null unless the URI uses the android.resource scheme, has a non-blank authority
        // and has exactly two path segments, type then name.
        if (!isAndroidResourceUri(data)) return null
        val authority = data.authority ?: ""
        // getResourcesForApplication throws NameNotFoundException when no package matches the
        // authority.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val id = resources.getIdentifier(
            /* name = */data.pathSegments[1],
            /* defType = */data.pathSegments[0],
            /* defPackage = */authority,
        )
        // getIdentifier returns 0 when no resource matches, which throws IllegalStateException
        // here instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }

}

private fun isAndroidResourceUri(data: Uri): Boolean {
    if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return false
    val authority = data.authority
    return !authority.isNullOrBlank() && data.pathSegments.size == 2
}
