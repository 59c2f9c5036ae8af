package practice

/**
 * Holds the id this device is known by to the bot server. Talk with AI registers it when it
 * opens; requests made outside the chat screen send it in their X-Device-Id header.
 */
object DeviceRegistry {
    @Volatile
    var deviceId: String? = null
        private set

    fun register(deviceId: String) {
        this.deviceId = deviceId
    }
}
