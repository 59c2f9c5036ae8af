/*
 * Wraps the byte array in a ByteBuffer that shares the array instead of copying it.
 */
package app.image.mapper

import options.Options
import java.nio.ByteBuffer

internal class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options) = ByteBuffer.wrap(data)
}
