/*
 * Parses any string into a Uri with toUri, so this mapper never returns null.
 */
package app.image.mapper

import android.net.Uri
import androidx.core.net.toUri
import options.Options

class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
