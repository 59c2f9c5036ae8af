package app.notification

/**
 * trackingKey decides opened state; key and fragmentId are optional and default to null.
 */
data class NotificationItem(
    val titleRes: Int,
    val descRes: Int,
    val trackingKey: String,
    val key: String? = null,
    val fragmentId: Int? = null,
)
