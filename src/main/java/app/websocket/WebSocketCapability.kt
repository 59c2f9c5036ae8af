/*
 * Single shared Capability instance typed on Unit, with a fixed readable name.
 */
package app.websocket

import app.engine.Capability
import app.core.Unit

object WebSocketCapability : Capability<Unit> {
    /**
     * Replaces the default class-name-and-hash form with a stable name.
     */
    override fun toString(): String {
        return "WebSocketCapability"
    }
}
