/*
 * Turns a builder lambda into a packet factory: each invocation runs the lambda on a new packet
 * builder and returns the built packet.
 */
package forms

import io.ktor.utils.io.core.ByteReadPacket as Packet
import io.ktor.utils.io.core.BytePacketBuilder as PacketBuilder

class PacketFactory(private val block: PacketBuilder.() -> Unit) : () -> Packet {
    override fun invoke(): Packet {
        val config = PacketBuilder()
        return try {
            block.invoke(config)
            config.build()
        } catch (cause: Throwable) {
            // Releases the half-filled builder before the error is rethrown.
            config.release()
            throw cause
        }
    }
}
