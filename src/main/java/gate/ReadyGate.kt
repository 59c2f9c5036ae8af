package gate

/** The one-time screen step under this name; see [Gate]. */
typealias ReadyGate = Gate
