/*
 * Yields a File only for Uris that pass isFileUri, whose checks use AppResources as well as the
 * scheme and path; any other Uri gives null.
 */
package app.image.mapper

import android.content.ContentResolver
import android.net.Uri
import options.Options
import util.AppResources
import java.io.File

/**
 * Maps [File]-based [Uri]s (e.g. `file:///absolute/path` or `/absolute/path`) to [File].
 */
class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        if (!isFileUri(data)) return null
        // The path is non-null here because isFileUri required it to start with '/'.
        return File(data.path!!)
    }

    private fun isFileUri(data: Uri): Boolean {
        // All four checks must hold, and the AppResources.getFile lookup runs last, only after the
        // cheaper scheme and path tests pass.
        return !AppResources.isAndroidResource(data) &&
            (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            (data.path?.orEmpty()?.startsWith('/') ?: false) &&
            AppResources.getFile(data) != null
    }
}
