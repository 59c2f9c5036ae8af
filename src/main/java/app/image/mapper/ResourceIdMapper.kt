/*
 * Turns a numeric resource id into an android.resource URI in the app's own package, or returns
 * null when the id does not resolve.
 */
package app.image.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import options.Options

internal class ResourceIdMapper : Mapper<Any, Uri> {

    override fun map(data: Any, options: Options): Uri? {
        // Any input that is not a Number throws ClassCastException; Long or Double ids are
        // truncated by toInt.
        return resourceUri((data as Number).toInt(), options)
    }

    fun resourceUri(data: Int, options: Options): Uri? {
        val context = options.context

        val resourceExists = resourceExists(data, context)
        // The existence check keeps a URI from being built for an id that the app's resources do
        // not know.
        if (!resourceExists) return null

        val packageName = context.packageName
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$data".toUri()
    }

    private fun resourceExists(data: Int, context: Context): Boolean {
        return try {
            // A missing id throws NotFoundException, which maps to false.
            val entryName = context.resources.getResourceEntryName(data)
            entryName != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
