/*
 * Attribute keys for a call's CallLogger and a logging-off marker.
 */
package logging2

import io.ktor.util.AttributeKey

internal val callLoggerKey: AttributeKey<CallLogger> = AttributeKey("CallLogger")
internal val disableLoggingKey: AttributeKey<Unit> = AttributeKey("DisableLogging")
