/*
 * Converts an OkHttp HttpUrl to its full string form.
 */
package app.image.mapper

import okhttp3.HttpUrl
import options.Options

internal class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(data: HttpUrl, options: Options) = data.toString()
}
