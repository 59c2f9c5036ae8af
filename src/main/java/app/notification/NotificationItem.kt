package app.notification

/**
 * trackingKey decides opened state; menuId and fragmentId are optional and default to null.
 */
data class NotificationItem(
    val titleRes: Int,
    val descRes: Int,
    val trackingKey: String,
    val menuId: String? = null,
    val fragmentId: Int? = null,
)
