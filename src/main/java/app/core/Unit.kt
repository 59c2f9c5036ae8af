package app.core

/** The settings of a capability that takes none. */
object Unit
